/*
 * Gives BankListActivity its toolbar text and card-detail views by id, all looked up once in the
 * constructor. unbind() nulls every activity field set here and removes the toolbar listener. Like
 * the other bindings, it refuses to unbind twice.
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
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the card views and the toolbar's right text, which sends taps to onClick().
 */
public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View viewToolBarTvRight;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar view is looked up once as a plain View. The same object then serves as the click
    // source and, after castView checks that it is a TextView, as the field.
    view = Utils.findRequiredView(source, R.id.toolBar_tvRight, "field 'toolBarTvRight' and method 'onClick'");
    target.toolBarTvRight = Utils.castView(view, R.id.toolBar_tvRight, "field 'toolBarTvRight'", TextView.class);
    viewToolBarTvRight = view;
    // The activity's onClick() takes no View, so the tapped view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
    target.tvBankid = Utils.findRequiredViewAsType(source, R.id.tv_bankid, "field 'tvBankid'", TextView.class);
    // A view of another type under this id throws here rather than failing later in the activity.
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTvRight = null;
    target.tvTip = null;
    target.tvBank = null;
    target.tvBankname = null;
    target.tvBankid = null;
    target.rlInfo = null;

    // The listener is removed through this binding's own reference, because target.toolBarTvRight
    // was already nulled above.
    viewToolBarTvRight.setOnClickListener(null);
    viewToolBarTvRight = null;
  }
}
