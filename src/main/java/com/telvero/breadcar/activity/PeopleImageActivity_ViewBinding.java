/*
 * Links PeopleImageActivity to its layout: the ImageView is stored on the activity, and taps on
 * the upload view call onClick() with no argument. The debouncing listener ignores taps that
 * arrive before the main thread re-enables clicks, so a quick double tap calls onClick() once.
 * unbind clears both and throws if run twice.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

/**
 * Binds the photo; taps on the upload button go to onClick().
 */
public class PeopleImageActivity_ViewBinding implements Unbinder {
  private PeopleImageActivity target;

  /**
   * Held here because the activity has no field for the upload view, yet unbind must still detach
   * its listener.
   */
  private View viewPeopleImageUpload;

  @UiThread
  public PeopleImageActivity_ViewBinding(PeopleImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleImageActivity_ViewBinding(final PeopleImageActivity target, View source) {
    this.target = target;

    View view;
    target.PeopleImage = Utils.findRequiredViewAsType(source, R.id.PeopleImage, "field 'PeopleImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.PeopleImageUpload, "method 'onClick'");
    viewPeopleImageUpload = view;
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
    PeopleImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PeopleImage = null;

    viewPeopleImageUpload.setOnClickListener(null);
    viewPeopleImageUpload = null;
  }
}
