/*
 * Links MyWithdrawalsActivity to its layout by storing nine TextViews and one EditText on it, then
 * sending taps on the withdraw button to the argument-free onClick(). Every lookup is required: a
 * missing id or a wrong view type stops the constructor with an exception, and the fields after it
 * are never set. unbind clears all ten fields and the button listener in one pass and refuses a
 * second call.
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

/**
 * Binds the withdrawal views; taps on the withdraw button go to onClick().
 */
public class MyWithdrawalsActivity_ViewBinding implements Unbinder {
  private MyWithdrawalsActivity target;

  private View viewBtnWithdraw;

  @UiThread
  public MyWithdrawalsActivity_ViewBinding(MyWithdrawalsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWithdrawalsActivity_ViewBinding(final MyWithdrawalsActivity target, View source) {
    this.target = target;

    View view;
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    // The field named line is bound as a TextView, so any other view class under this id makes the
    // cast fail.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvSxf = Utils.findRequiredViewAsType(source, R.id.tv_sxf, "field 'tvSxf'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.ediMoney = Utils.findRequiredViewAsType(source, R.id.edi_money, "field 'ediMoney'", EditText.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onClick'");
    viewBtnWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed on, so the handler has to read what it needs from the fields bound
        // above, such as ediMoney.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWithdrawalsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView13 = null;
    target.line = null;
    target.textView = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvId = null;
    target.tvSxf = null;
    target.textView5 = null;
    target.ediMoney = null;
    target.textView6 = null;

    viewBtnWithdraw.setOnClickListener(null);
    viewBtnWithdraw = null;
  }
}
