/*
 * Connects LoginActivity's annotated fields and click methods to the views of its layout, looking
 * each one up by id in a source view, and undoes all of it in unbind. The single-argument
 * constructor uses the activity's decor view as that source, so the layout must already be set
 * when it runs.
 */
package com.telvero.breadcar.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View toolBarTvRightView;

  private View loginSubmitView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view has another type. A layout change
    // that drops or retypes these views therefore breaks binding at once rather than later.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolBar_tvRight, "field 'toolBarTvRight' and method 'onRegister'");
    target.toolBarTvRight = Utils.castView(view, R.id.toolBar_tvRight, "field 'toolBarTvRight'", TextView.class);
    toolBarTvRightView = view;
    // Debouncing drops a second click that arrives before the first is handled, so a quick double
    // tap opens registration once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
    // The submit button has no field in the activity, so only its listener and this reference are
    // kept.
    view = Utils.findRequiredView(source, R.id.login_submit, "method 'onClick'");
    loginSubmitView = view;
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
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhone = null;
    target.loginPassword = null;
    target.toolBarTvRight = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    toolBarTvRightView.setOnClickListener(null);
    toolBarTvRightView = null;
    loginSubmitView.setOnClickListener(null);
    loginSubmitView = null;
  }
}
