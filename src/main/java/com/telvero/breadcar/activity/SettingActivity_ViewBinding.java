/*
 * Links SettingActivity to its layout: the push Switch and the version TextView are stored on the
 * activity, and five views get tap listeners. Taps on the switch go to onClick() with no argument,
 * while the setting_we, setting_feedback, setting_version_layout and setting_exit views share
 * onClick(View), which must branch on the view it is given. Each listener view is also kept in a
 * private field, so unbind can remove its listener and drop the reference before it clears the two
 * activity fields. Calling unbind twice throws.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

/**
 * Binds the push switch and the version text. Taps on the four rows go to onClick(View), taps on
 * the switch to onClick().
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewSettingPush;

  private View viewSettingWe;

  private View viewSettingFeedback;

  private View viewSettingVersionLayout;

  private View viewSettingExit;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The switch is both a field and a click source, so it is found once and then cast; the
    // description names both uses so that a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.setting_push, "field 'settingPush' and method 'onClick'");
    target.settingPush = Utils.castView(view, R.id.setting_push, "field 'settingPush'", Switch.class);
    viewSettingPush = view;
    // This is a click listener, so it fires on user taps but not when settingPush's checked state
    // is changed in code, and onClick() has to read the switch's state itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.settingVersion = Utils.findRequiredViewAsType(source, R.id.setting_version, "field 'settingVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_we, "method 'onClick'");
    viewSettingWe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "method 'onClick'");
    viewSettingFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The listener sits on the row layout rather than on settingVersion, so onClick(View) receives
    // the row view.
    view = Utils.findRequiredView(source, R.id.setting_version_layout, "method 'onClick'");
    viewSettingVersionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_exit, "method 'onClick'");
    viewSettingExit = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingPush = null;
    target.settingVersion = null;

    viewSettingPush.setOnClickListener(null);
    viewSettingPush = null;
    viewSettingWe.setOnClickListener(null);
    viewSettingWe = null;
    viewSettingFeedback.setOnClickListener(null);
    viewSettingFeedback = null;
    viewSettingVersionLayout.setOnClickListener(null);
    viewSettingVersionLayout = null;
    viewSettingExit.setOnClickListener(null);
    viewSettingExit = null;
  }
}
