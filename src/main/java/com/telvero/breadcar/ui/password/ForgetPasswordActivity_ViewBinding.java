/*
 * Binds ForgetPasswordActivity's four view fields by id. Clicks on the code button and on the
 * submit button both go to the same onClick method, which gets the clicked view so it can tell
 * them apart by id. unbind reverses every step and may be called only once.
 */
package com.telvero.breadcar.ui.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View forgetGetCodeView;

  private View forgetSubmitView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing from the layout or the view has
    // another type.
    target.forgetPhone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'forgetPhone'", EditText.class);
    target.forgetCode = Utils.findRequiredViewAsType(source, R.id.forget_code, "field 'forgetCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_get_code, "field 'forgetGetCode' and method 'onClick'");
    target.forgetGetCode = Utils.castView(view, R.id.forget_get_code, "field 'forgetGetCode'", TextView.class);
    forgetGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the clicked view, is what lets onClick switch on its id.
        target.onClick(p0);
      }
    });
    target.forgetPassword = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'forgetPassword'", EditText.class);
    // Submit has no field in the activity, so only the reference kept here points to it.
    view = Utils.findRequiredView(source, R.id.forget_submit, "method 'onClick'");
    forgetSubmitView = view;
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
    ForgetPasswordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPhone = null;
    target.forgetCode = null;
    target.forgetGetCode = null;
    target.forgetPassword = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    forgetGetCodeView.setOnClickListener(null);
    forgetGetCodeView = null;
    forgetSubmitView.setOnClickListener(null);
    forgetSubmitView = null;
  }
}
