/*
 * Connects the fragment's RecyclerView field to the view with id CarIntroduceRecyclerView in the
 * inflated layout, and sets the field back to null on unbind.
 */
package com.telvero.breadcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

public class CarIntroduceFragment_ViewBinding implements Unbinder {
  private CarIntroduceFragment target;

  @UiThread
  public CarIntroduceFragment_ViewBinding(CarIntroduceFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView; the field name goes
    // into the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.CarIntroduceRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarIntroduceFragment target = this.target;
    // Because target is set to null on the first unbind, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
