/*
 * Links UserInfoActivity to its profile layout: five views are stored on the activity, and three
 * of them also get tap listeners. Avatar taps reach onClick() with no argument, while
 * UserInfoPassword and UserInfoUserNameLayout share onClick(View) and are told apart by the view
 * passed in. A view that serves as both field and click source is looked up once and cast to its
 * type, and the raw view is kept in a private field so unbind can remove its listener. unbind
 * nulls all five fields and all three listeners, and a second call throws.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the profile views. Taps on the password and nickname rows go to onClick(View), taps on
 * the avatar to onClick().
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View viewUserInfoUserIcon;

  private View viewUserInfoPassword;

  private View viewUserInfoUserNameLayout;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.UserInfoUserIcon, "field 'UserInfoUserIcon' and method 'onClick'");
    // castView throws if the view under this id is not an ImageView, so the layout's view type and
    // the field's type must match.
    target.UserInfoUserIcon = Utils.castView(view, R.id.UserInfoUserIcon, "field 'UserInfoUserIcon'", ImageView.class);
    viewUserInfoUserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // UserInfoPhone and UserInfoUserName get no listener, so taps on them reach no handler from
    // this binding.
    target.UserInfoPhone = Utils.findRequiredViewAsType(source, R.id.UserInfoPhone, "field 'UserInfoPhone'", TextView.class);
    target.UserInfoUserName = Utils.findRequiredViewAsType(source, R.id.UserInfoUserName, "field 'UserInfoUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.UserInfoPassword, "field 'UserInfoPassword' and method 'onClick'");
    target.UserInfoPassword = Utils.castView(view, R.id.UserInfoPassword, "field 'UserInfoPassword'", TextView.class);
    viewUserInfoPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.UserInfoUserNameLayout, "field 'UserInfoUserNameLayout' and method 'onClick'");
    // The row is cast to AutoLinearLayout, so changing that element in the layout to another
    // ViewGroup type makes binding throw.
    target.UserInfoUserNameLayout = Utils.castView(view, R.id.UserInfoUserNameLayout, "field 'UserInfoUserNameLayout'", AutoLinearLayout.class);
    viewUserInfoUserNameLayout = view;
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
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.UserInfoUserIcon = null;
    target.UserInfoPhone = null;
    target.UserInfoUserName = null;
    target.UserInfoPassword = null;
    target.UserInfoUserNameLayout = null;

    viewUserInfoUserIcon.setOnClickListener(null);
    viewUserInfoUserIcon = null;
    viewUserInfoPassword.setOnClickListener(null);
    viewUserInfoPassword = null;
    viewUserInfoUserNameLayout.setOnClickListener(null);
    viewUserInfoUserNameLayout = null;
  }
}
