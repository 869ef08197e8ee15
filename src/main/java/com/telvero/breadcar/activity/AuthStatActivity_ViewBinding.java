/*
 * Looks up the status TextView by id and stores it in AuthStatActivity.authStatText, then sets
 * that field back to null in unbind(). Lookups run against either the given view or the activity's
 * decor view.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

public class AuthStatActivity_ViewBinding implements Unbinder {
  private AuthStatActivity target;

  @UiThread
  public AuthStatActivity_ViewBinding(AuthStatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthStatActivity_ViewBinding(AuthStatActivity target, View source) {
    this.target = target;

    target.authStatText = Utils.findRequiredViewAsType(source, R.id.auth_stat_text, "field 'authStatText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthStatActivity target = this.target;
    // Binding is single use, so a second unbind() throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authStatText = null;
  }
}
