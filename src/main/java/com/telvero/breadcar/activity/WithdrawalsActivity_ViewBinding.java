/*
 * Binds WithdrawalsActivity's fields to views by id, wires the loan-day and submit views to its
 * single onClick method, and undoes all of it in unbind. The two listener views are kept in fields
 * so that unbind can detach their listeners later.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

public class WithdrawalsActivity_ViewBinding implements Unbinder {
  private WithdrawalsActivity target;

  private View view2131230834;

  private View view2131230832;

  @UiThread
  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsActivity_ViewBinding(final WithdrawalsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, naming the
    // field in its message.
    target.WithdrawalsSumMoney = Utils.findRequiredViewAsType(source, R.id.Withdrawals_sum_money, "field 'WithdrawalsSumMoney'", TextView.class);
    target.WithdrawalsBankInfo = Utils.findRequiredViewAsType(source, R.id.Withdrawals_bankInfo, "field 'WithdrawalsBankInfo'", TextView.class);
    target.WithdrawalsLoanMoneyHint = Utils.findRequiredViewAsType(source, R.id.Withdrawals_loan_money_hint, "field 'WithdrawalsLoanMoneyHint'", TextView.class);
    target.WithdrawalsLoanMoney = Utils.findRequiredViewAsType(source, R.id.Withdrawals_loan_money, "field 'WithdrawalsLoanMoney'", EditText.class);
    // This view is both a field and a click source, so it is found once, cast for the field and
    // also kept in view2131230834.
    view = Utils.findRequiredView(source, R.id.Withdrawals_loan_day, "field 'WithdrawalsLoanDay' and method 'onClick'");
    target.WithdrawalsLoanDay = Utils.castView(view, R.id.Withdrawals_loan_day, "field 'WithdrawalsLoanDay'", TextView.class);
    view2131230834 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession; both
    // listeners pass the view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.WithdrawalsLoanMoneyTv = Utils.findRequiredViewAsType(source, R.id.Withdrawals_loan_money_tv, "field 'WithdrawalsLoanMoneyTv'", TextView.class);
    target.WithdrawalsLoanDayTv = Utils.findRequiredViewAsType(source, R.id.Withdrawals_loan_day_tv, "field 'WithdrawalsLoanDayTv'", TextView.class);
    target.Withdrawals_loan_day_hint = Utils.findRequiredViewAsType(source, R.id.Withdrawals_loan_day_hint, "field 'Withdrawals_loan_day_hint'", TextView.class);
    // The submit view has no field in the activity, only the click binding.
    view = Utils.findRequiredView(source, R.id.Withdrawals, "method 'onClick'");
    view2131230832 = view;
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
    WithdrawalsActivity target = this.target;
    // A second unbind call throws, since target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.WithdrawalsSumMoney = null;
    target.WithdrawalsBankInfo = null;
    target.WithdrawalsLoanMoneyHint = null;
    target.WithdrawalsLoanMoney = null;
    target.WithdrawalsLoanDay = null;
    target.WithdrawalsLoanMoneyTv = null;
    target.WithdrawalsLoanDayTv = null;
    target.Withdrawals_loan_day_hint = null;

    // Listeners are removed so the views stop holding references back to the activity.
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
  }
}
