/*
 * Looks up RecoveryBillActivity's bill list and refresh layout in the view tree, assigns them to
 * the activity's fields, and clears them on unbind. Each lookup fails at once if the id is absent
 * or the view has a different type, instead of leaving a null field.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecoveryBillActivity_ViewBinding implements Unbinder {
  private RecoveryBillActivity target;

  @UiThread
  public RecoveryBillActivity_ViewBinding(RecoveryBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoveryBillActivity_ViewBinding(RecoveryBillActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.BillListRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.BillListSmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoveryBillActivity target = this.target;
    // Unbinding twice is rejected: the target reference is dropped on the first call, so any later
    // call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
