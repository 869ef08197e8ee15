/*
 * Binds RepaymentActivity's eight TextViews by id and routes clicks on the coupon row and the
 * confirm button to the activity's onClick. The two clickable views are kept in fields so that
 * unbind can detach their listeners as well as null the activity's view fields. A binding is used
 * once: after unbind the target is gone, and a second unbind throws.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

public class RepaymentActivity_ViewBinding implements Unbinder {
  private RepaymentActivity target;

  /**
   * Kept only so that unbind can remove this row's click listener.
   */
  private View repaymentCouponLayoutView;

  private View btnOkView;

  @UiThread
  public RepaymentActivity_ViewBinding(RepaymentActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaymentActivity_ViewBinding(final RepaymentActivity target, View source) {
    this.target = target;

    // Any id that is missing or not a TextView makes this constructor throw instead of leaving a
    // null field.
    target.repaymentMoney = Utils.findRequiredViewAsType(source, R.id.repayment_money, "field 'repaymentMoney'", TextView.class);
    target.repaymentDate = Utils.findRequiredViewAsType(source, R.id.repayment_date, "field 'repaymentDate'", TextView.class);
    target.repaymentMoneyPrincipal = Utils.findRequiredViewAsType(source, R.id.repayment_money_principal, "field 'repaymentMoneyPrincipal'", TextView.class);
    target.repaymentMoneyTime = Utils.findRequiredViewAsType(source, R.id.repayment_money_time, "field 'repaymentMoneyTime'", TextView.class);
    target.repaymentService = Utils.findRequiredViewAsType(source, R.id.repayment_service, "field 'repaymentService'", TextView.class);
    target.repaymentOverTime = Utils.findRequiredViewAsType(source, R.id.repayment_over_time, "field 'repaymentOverTime'", TextView.class);
    target.repaymentOverMoney = Utils.findRequiredViewAsType(source, R.id.repayment_over_money, "field 'repaymentOverMoney'", TextView.class);
    target.repaymentCoupon = Utils.findRequiredViewAsType(source, R.id.repayment_coupon, "field 'repaymentCoupon'", TextView.class);
    View view;
    // Also required; the message names onClick because this view is needed only for its listener.
    view = Utils.findRequiredView(source, R.id.repayment_coupon_layout, "method 'onClick'");
    repaymentCouponLayoutView = view;
    // Both listeners debounce: a tap that arrives before the previous one has been cleared on the
    // main thread is dropped and never reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    btnOkView = view;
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
    RepaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repaymentMoney = null;
    target.repaymentDate = null;
    target.repaymentMoneyPrincipal = null;
    target.repaymentMoneyTime = null;
    target.repaymentService = null;
    target.repaymentOverTime = null;
    target.repaymentOverMoney = null;
    target.repaymentCoupon = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // call into the activity.
    repaymentCouponLayoutView.setOnClickListener(null);
    repaymentCouponLayoutView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
