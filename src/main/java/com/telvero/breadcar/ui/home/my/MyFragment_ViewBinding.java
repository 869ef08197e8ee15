/*
 * Wires MyFragment to its inflated layout with ButterKnife. The constructor fills nine fragment
 * fields and sets a debouncing listener on sixteen views, all calling the one onClick(View), so
 * that method must tell the entries apart by the view it receives. Four views (the user icon, the
 * user name, the stat layout and the helper telephone) are both a field and a click source. The
 * five other fields are display-only, and the twelve remaining click sources exist only here.
 * unbind nulls the fields, then detaches and drops every listener, and it can run once.
 */
package com.telvero.breadcar.ui.home.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

/**
 * Binds the my tab's views from the inflated layout; taps on every entry go to onClick(View).
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this and uses it as its guard against a second call.
   */
  private MyFragment target;

  /**
   * Each view field keeps a click source so that unbind can remove its listener; twelve of them
   * have no counterpart in the fragment.
   */
  private View viewMyUserIcon;

  private View viewMyUserName;

  private View viewMyStatLayout;

  private View viewMyHelperTelephone;

  private View viewMySetting;

  private View viewMyMessage;

  private View viewMyServicer;

  private View viewMyQuestion;

  private View viewMyChoseCar;

  private View viewMySubscribe;

  private View viewMyBankCard;

  private View viewMyWallet;

  private View viewMyServicePhone;

  private View viewMyInvite;

  private View viewMyRecoveryBill;

  private View viewMyRecovery;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each click source in turn; each listener closes over target, not over view.
    View view;
    // A view that is both a field and a listener source is found once and then cast, so the
    // instance stored in the fragment is the one that reacts to taps.
    view = Utils.findRequiredView(source, R.id.my_user_icon, "field 'myUserIcon' and method 'onClick'");
    target.myUserIcon = Utils.castView(view, R.id.my_user_icon, "field 'myUserIcon'", ImageView.class);
    viewMyUserIcon = view;
    // DebouncingOnClickListener drops taps that come before its re-enable task runs on the main
    // thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_user_name, "field 'myUserName' and method 'onClick'");
    target.myUserName = Utils.castView(view, R.id.my_user_name, "field 'myUserName'", TextView.class);
    viewMyUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views, here and at myNoChoseCarLayout, are found and cast in one call that
    // throws if the id is missing or the class differs.
    target.my_user_name_hint = Utils.findRequiredViewAsType(source, R.id.my_user_name_hint, "field 'my_user_name_hint'", TextView.class);
    target.my_user_do_layout = Utils.findRequiredViewAsType(source, R.id.my_user_do_layout, "field 'my_user_do_layout'", LinearLayout.class);
    target.myStat = Utils.findRequiredViewAsType(source, R.id.my_stat, "field 'myStat'", TextView.class);
    target.myStatHint = Utils.findRequiredViewAsType(source, R.id.my_stat_hint, "field 'myStatHint'", TextView.class);
    // The stat layout is a RelativeLayout as well as a click source; a view of another type under
    // this id would throw at bind time.
    view = Utils.findRequiredView(source, R.id.my_stat_layout, "field 'myStatLayout' and method 'onClick'");
    target.myStatLayout = Utils.castView(view, R.id.my_stat_layout, "field 'myStatLayout'", RelativeLayout.class);
    viewMyStatLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found apart from the other display-only views but bound the same way, with no listener.
    target.myNoChoseCarLayout = Utils.findRequiredViewAsType(source, R.id.my_no_chose_car_layout, "field 'myNoChoseCarLayout'", LinearLayout.class);
    // The helper telephone is the last view that is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.my_helper_telephone, "field 'myHelperTelephone' and method 'onClick'");
    target.myHelperTelephone = Utils.castView(view, R.id.my_helper_telephone, "field 'myHelperTelephone'", TextView.class);
    viewMyHelperTelephone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, twelve entries are click-only: each has no fragment field, just a listener
    // routed to onClick.
    view = Utils.findRequiredView(source, R.id.my_setting, "method 'onClick'");
    viewMySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_message, "method 'onClick'");
    viewMyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_servicer, "method 'onClick'");
    viewMyServicer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_question, "method 'onClick'");
    viewMyQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_chose_car, "method 'onClick'");
    viewMyChoseCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_subscribe, "method 'onClick'");
    viewMySubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bank_card, "method 'onClick'");
    viewMyBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet, "method 'onClick'");
    viewMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_service_phone, "method 'onClick'");
    viewMyServicePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_invite, "method 'onClick'");
    viewMyInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_recovery_bill, "method 'onClick'");
    viewMyRecoveryBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last click source. A new entry added to the layout needs its own lookup, listener and field
    // here, plus its cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.my_recovery, "method 'onClick'");
    viewMyRecovery = view;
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
    // Takes target into a local before nulling the field, so the fragment's fields can still be
    // cleared below.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all nine fields leaves the fragment without views from this layout.
    target.myUserIcon = null;
    target.myUserName = null;
    target.my_user_name_hint = null;
    target.my_user_do_layout = null;
    target.myStat = null;
    target.myStatHint = null;
    target.myStatLayout = null;
    target.myNoChoseCarLayout = null;
    target.myHelperTelephone = null;

    // Each listener is removed before its view is dropped, breaking the link from view to fragment
    // that the anonymous listener holds.
    viewMyUserIcon.setOnClickListener(null);
    viewMyUserIcon = null;
    viewMyUserName.setOnClickListener(null);
    viewMyUserName = null;
    viewMyStatLayout.setOnClickListener(null);
    viewMyStatLayout = null;
    viewMyHelperTelephone.setOnClickListener(null);
    viewMyHelperTelephone = null;
    viewMySetting.setOnClickListener(null);
    viewMySetting = null;
    viewMyMessage.setOnClickListener(null);
    viewMyMessage = null;
    viewMyServicer.setOnClickListener(null);
    viewMyServicer = null;
    viewMyQuestion.setOnClickListener(null);
    viewMyQuestion = null;
    viewMyChoseCar.setOnClickListener(null);
    viewMyChoseCar = null;
    viewMySubscribe.setOnClickListener(null);
    viewMySubscribe = null;
    viewMyBankCard.setOnClickListener(null);
    viewMyBankCard = null;
    viewMyWallet.setOnClickListener(null);
    viewMyWallet = null;
    viewMyServicePhone.setOnClickListener(null);
    viewMyServicePhone = null;
    viewMyInvite.setOnClickListener(null);
    viewMyInvite = null;
    viewMyRecoveryBill.setOnClickListener(null);
    viewMyRecoveryBill = null;
    viewMyRecovery.setOnClickListener(null);
    viewMyRecovery = null;
  }
}
