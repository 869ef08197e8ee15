/*
 * Binds the parameter fragment's RecyclerView field to the view with id CarIntroduceRecyclerView,
 * and sets it back to null on unbind.
 */
package com.telvero.breadcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

public class CarParameterFragment_ViewBinding implements Unbinder {
  private CarParameterFragment target;

  @UiThread
  public CarParameterFragment_ViewBinding(CarParameterFragment target, View source) {
    this.target = target;

    // Throws if that id is missing from the layout or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.CarIntroduceRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarParameterFragment target = this.target;
    // Only the first unbind clears anything; any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
