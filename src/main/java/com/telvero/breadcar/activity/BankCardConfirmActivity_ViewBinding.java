/*
 * Wires BankCardConfirmActivity's annotated fields and its click handler to views in the layout,
 * and undoes that wiring in unbind. The constructor looks up each required view by id and assigns
 * it to the matching field. It gives the two clickable views a debouncing listener that forwards
 * each click to target.onClick. Those two views are kept in view2131230744 and view2131230745 so
 * unbind can detach their listeners. unbind nulls all six fields and may run only once.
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

public class BankCardConfirmActivity_ViewBinding implements Unbinder {
  private BankCardConfirmActivity target;

  private View view2131230744;

  private View view2131230745;

  @UiThread
  public BankCardConfirmActivity_ViewBinding(BankCardConfirmActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardConfirmActivity_ViewBinding(final BankCardConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.CreateBankCardConfirmName = Utils.findRequiredViewAsType(source, R.id.CreateBankCardConfirmName, "field 'CreateBankCardConfirmName'", TextView.class);
    target.CreateBankCardConfirmIDCard = Utils.findRequiredViewAsType(source, R.id.CreateBankCardConfirmIDCard, "field 'CreateBankCardConfirmIDCard'", TextView.class);
    target.CreateBankCardConfirmCardCode = Utils.findRequiredViewAsType(source, R.id.CreateBankCardConfirmCardCode, "field 'CreateBankCardConfirmCardCode'", TextView.class);
    target.CreateBankCardConfirmPhone = Utils.findRequiredViewAsType(source, R.id.CreateBankCardConfirmPhone, "field 'CreateBankCardConfirmPhone'", TextView.class);
    target.CreateBankCardBankConfirmCode = Utils.findRequiredViewAsType(source, R.id.CreateBankCardBankConfirmCode, "field 'CreateBankCardBankConfirmCode'", EditText.class);
    // The resend view is both a field and a click source. It is fetched once as a plain View, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.CreateBankCardBankConfirmGetCode, "field 'CreateBankCardBankConfirmGetCode' and method 'onClick'");
    target.CreateBankCardBankConfirmGetCode = Utils.castView(view, R.id.CreateBankCardBankConfirmGetCode, "field 'CreateBankCardBankConfirmGetCode'", TextView.class);
    view2131230744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // CreateBankCardConfirm is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.CreateBankCardConfirm, "method 'onClick'");
    view2131230745 = view;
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
    BankCardConfirmActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CreateBankCardConfirmName = null;
    target.CreateBankCardConfirmIDCard = null;
    target.CreateBankCardConfirmCardCode = null;
    target.CreateBankCardConfirmPhone = null;
    target.CreateBankCardBankConfirmCode = null;
    target.CreateBankCardBankConfirmGetCode = null;

    view2131230744.setOnClickListener(null);
    view2131230744 = null;
    view2131230745.setOnClickListener(null);
    view2131230745 = null;
  }
}
