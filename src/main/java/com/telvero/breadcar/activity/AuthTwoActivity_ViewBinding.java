/*
 * Finds the RecyclerView for AuthTwoActivity and routes taps on the submit button to its
 * onClick(). unbind() releases both. Row taps are not handled here; the activity registers itself
 * with the adapter for those.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

public class AuthTwoActivity_ViewBinding implements Unbinder {
  private AuthTwoActivity target;

  private View authTwoSubmitView;

  @UiThread
  public AuthTwoActivity_ViewBinding(AuthTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthTwoActivity_ViewBinding(final AuthTwoActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id or holds another view type under it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.auth_two_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.auth_two_submit, "method 'onClick'");
    authTwoSubmitView = view;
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
    AuthTwoActivity target = this.target;
    // Guards against a second unbind(), which would otherwise reach the already nulled button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    authTwoSubmitView.setOnClickListener(null);
    authTwoSubmitView = null;
  }
}
