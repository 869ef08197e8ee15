/*
 * Connects AuthOneActivity to its layout by looking up the two text fields by id and writing them
 * into the activity's fields. Taps on the submit button go to the activity's onClick(). unbind()
 * undoes all of this and may run only once.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

public class AuthOneActivity_ViewBinding implements Unbinder {
  private AuthOneActivity target;

  private View authOneSubmitView;

  @UiThread
  public AuthOneActivity_ViewBinding(AuthOneActivity target) {
    // The one-argument form searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthOneActivity_ViewBinding(final AuthOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change shows up at bind time rather than as a later null field.
    target.authOneName = Utils.findRequiredViewAsType(source, R.id.auth_one_name, "field 'authOneName'", EditText.class);
    target.authOneIdCard = Utils.findRequiredViewAsType(source, R.id.auth_one_id_card, "field 'authOneIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_one_submit, "method 'onClick'");
    authOneSubmitView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the main thread has handled
    // the previous one.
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
    AuthOneActivity target = this.target;
    // A second unbind() fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authOneName = null;
    target.authOneIdCard = null;

    // The listener is removed so the button no longer refers back to the activity.
    authOneSubmitView.setOnClickListener(null);
    authOneSubmitView = null;
  }
}
