/*
 * Binds the problem fragment's RecyclerView field to the CarIntroduceRecyclerView view and sets it
 * back to null on unbind.
 */
package com.telvero.breadcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

public class CarProblemFragment_ViewBinding implements Unbinder {
  private CarProblemFragment target;

  @UiThread
  public CarProblemFragment_ViewBinding(CarProblemFragment target, View source) {
    this.target = target;

    // Throws when the view with this id is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.CarIntroduceRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarProblemFragment target = this.target;
    // Unbind works once; after that target is null and it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
