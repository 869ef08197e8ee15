/*
 * Links MyWalletActivity to its wallet screen: four TextViews are stored on the activity, and
 * three views get listeners that all pass the tapped view to the same onClick(View), which tells
 * them apart by the view it receives. The toolbar's right text is both a field and a click source,
 * so it is found once and cast rather than looked up twice. unbind nulls every field and listener
 * set here, so it must run exactly once, after which the activity no longer reaches these views.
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

/**
 * Binds the three amounts and the toolbar's right text, and sends taps on it, on the withdraw
 * button and on the record row to onClick(View).
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View viewToolBarTvRight;

  private View viewItemQuotaApplyTwoOk;

  private View viewMyWalletRecord;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.MyWalletSumMoney = Utils.findRequiredViewAsType(source, R.id.MyWalletSumMoney, "field 'MyWalletSumMoney'", TextView.class);
    // findRequiredView throws IllegalStateException naming this description if the layout lacks
    // the id, and castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.toolBar_tvRight, "field 'toolBarTvRight' and method 'onClick'");
    target.toolBarTvRight = Utils.castView(view, R.id.toolBar_tvRight, "field 'toolBarTvRight'", TextView.class);
    viewToolBarTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.MyWalletTodayMoney = Utils.findRequiredViewAsType(source, R.id.MyWalletTodayMoney, "field 'MyWalletTodayMoney'", TextView.class);
    target.MyWalletTotalMoney = Utils.findRequiredViewAsType(source, R.id.MyWalletTotalMoney, "field 'MyWalletTotalMoney'", TextView.class);
    // The withdraw button and the record row are not stored on the activity, unlike the toolbar
    // text; only the private fields of this binding hold them, so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.item_quota_apply_two_ok, "method 'onClick'");
    viewItemQuotaApplyTwoOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyWalletRecord, "method 'onClick'");
    viewMyWalletRecord = view;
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
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyWalletSumMoney = null;
    target.toolBarTvRight = null;
    target.MyWalletTodayMoney = null;
    target.MyWalletTotalMoney = null;

    viewToolBarTvRight.setOnClickListener(null);
    viewToolBarTvRight = null;
    viewItemQuotaApplyTwoOk.setOnClickListener(null);
    viewItemQuotaApplyTwoOk = null;
    viewMyWalletRecord.setOnClickListener(null);
    viewMyWalletRecord = null;
  }
}
