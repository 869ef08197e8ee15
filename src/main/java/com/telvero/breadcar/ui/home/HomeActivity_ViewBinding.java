/*
 * Lets HomeActivity reach its fragment container and bottom tab bar. A constructor finds both by
 * id and writes them into the activity's fields, and unbind clears them again.
 */
package com.telvero.breadcar.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.telvero.breadcar.R;

/**
 * Binds the fragment frame and the bottom tab layout.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the whole window from the decor view, so both ids must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.homeFrameLayout = Utils.findRequiredViewAsType(source, R.id.home_FrameLayout, "field 'homeFrameLayout'", FrameLayout.class);
    target.homeTabLayout = Utils.findRequiredViewAsType(source, R.id.home_TabLayout, "field 'homeTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeFrameLayout = null;
    target.homeTabLayout = null;
  }
}
