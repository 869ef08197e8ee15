/*
 * Binds CarBillListActivity's recycler view, refresh layout and toolbar button to the layout.
 * Toolbar clicks go through a debouncing listener to the no-argument onClick. The toolbar view is
 * kept in view2131231381 so unbind can remove its listener after nulling the three fields.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarBillListActivity_ViewBinding implements Unbinder {
  private CarBillListActivity target;

  private View view2131231381;

  @UiThread
  public CarBillListActivity_ViewBinding(CarBillListActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBillListActivity_ViewBinding(final CarBillListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.CarBillListRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.CarBillListSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolBar_tvRight, "field 'toolBarTvRight' and method 'onClick'");
    target.toolBarTvRight = Utils.castView(view, R.id.toolBar_tvRight, "field 'toolBarTvRight'", TextView.class);
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBillListActivity target = this.target;
    // Throws if unbind runs a second time, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.toolBarTvRight = null;

    view2131231381.setOnClickListener(null);
    view2131231381 = null;
  }
}
