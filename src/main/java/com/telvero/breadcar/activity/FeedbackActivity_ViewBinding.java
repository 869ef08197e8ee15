/*
 * Links FeedbackActivity to its layout: the constructor finds the three EditText views in the
 * given root and stores them on the activity, and unbind undoes each assignment. The one-argument
 * constructor searches the whole window, so it works only after the activity's content view is
 * set; BaseActivity binds right after setContentView and unbinds in onDestroy.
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

/**
 * Binds the three input fields and sends taps on Feedback_OK to onClick().
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity has no field for this view.
   */
  private View viewFeedbackOK;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.FeedbackTitle = Utils.findRequiredViewAsType(source, R.id.Feedback_title, "field 'FeedbackTitle'", EditText.class);
    target.FeedbackPeople = Utils.findRequiredViewAsType(source, R.id.Feedback_people, "field 'FeedbackPeople'", EditText.class);
    target.FeedbackContent = Utils.findRequiredViewAsType(source, R.id.Feedback_content, "field 'FeedbackContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Feedback_OK, "method 'onClick'");
    viewFeedbackOK = view;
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
    FeedbackActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FeedbackTitle = null;
    target.FeedbackPeople = null;
    target.FeedbackContent = null;

    viewFeedbackOK.setOnClickListener(null);
    viewFeedbackOK = null;
  }
}
