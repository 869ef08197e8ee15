/*
 * Binds MessageDetailsActivity's two TextView fields by view id and clears them again on unbind;
 * the one-argument constructor looks them up under the activity's window decor view.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the quoted field name only feeds
    // that error message.
    target.MessageDetailsTime = Utils.findRequiredViewAsType(source, R.id.MessageDetailsTime, "field 'MessageDetailsTime'", TextView.class);
    target.MessageDetailsContent = Utils.findRequiredViewAsType(source, R.id.MessageDetailsContent, "field 'MessageDetailsContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // Unbinding is allowed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MessageDetailsTime = null;
    target.MessageDetailsContent = null;
  }
}
