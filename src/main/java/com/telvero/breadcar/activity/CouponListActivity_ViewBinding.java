/*
 * Runs both lookups in the constructor, against either a given view or the activity's decor view.
 * Apart from the target, this binding keeps no views of its own, so unbind() has only the two
 * activity fields to clear.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvero.breadcar.R;

/**
 * Binds the coupon list and its refresh layout; unbind() clears them again.
 */
public class CouponListActivity_ViewBinding implements Unbinder {
  private CouponListActivity target;

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    // Searching the decor view lets the ids sit anywhere in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.CouponListRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // SmartRefreshLayout comes from a separate library. If the layout has another view type under
    // this id, binding throws.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.CouponListSmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListActivity target = this.target;
    // A second unbind() throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
