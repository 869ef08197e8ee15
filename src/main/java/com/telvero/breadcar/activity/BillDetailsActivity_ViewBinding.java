/*
 * Wires BillDetailsActivity's three text views and its RecyclerView by id. Taps on both the repay
 * and extension buttons go to the same onClick(View), which receives the tapped view and switches
 * on its id. Each button view is also kept in a field here, so unbind() can detach its listener
 * after the activity's fields are cleared.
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

public class BillDetailsActivity_ViewBinding implements Unbinder {
  private BillDetailsActivity target;

  private View billDetailsRepayView;

  private View billDetailsExtensionView;

  @UiThread
  public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailsActivity_ViewBinding(final BillDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.billDetailsMoney = Utils.findRequiredViewAsType(source, R.id.bill_details_money, "field 'billDetailsMoney'", TextView.class);
    target.billDetailsStage = Utils.findRequiredViewAsType(source, R.id.bill_details_stage, "field 'billDetailsStage'", TextView.class);
    target.billDetailsDate = Utils.findRequiredViewAsType(source, R.id.bill_details_date, "field 'billDetailsDate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bill_details_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Only the id is checked here, not the type, since the button is used only as a plain View for
    // its click listener.
    view = Utils.findRequiredView(source, R.id.bill_details_repay, "method 'onClick'");
    billDetailsRepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; BillDetailsActivity.onClick tells repay from extension by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_details_extension, "method 'onClick'");
    billDetailsExtensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailsActivity target = this.target;
    // Stops a second unbind() from reaching the views nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billDetailsMoney = null;
    target.billDetailsStage = null;
    target.billDetailsDate = null;
    target.mRecyclerView = null;

    billDetailsRepayView.setOnClickListener(null);
    billDetailsRepayView = null;
    // Both listeners are removed, so neither button still refers back to the activity.
    billDetailsExtensionView.setOnClickListener(null);
    billDetailsExtensionView = null;
  }
}
