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
 * Binds the photo. The click id is the number the activity's @OnClick names, which the layout
 * keeps through public.xml; taps go to onClick().
 */
public class PeopleImageActivity_ViewBinding implements Unbinder {
  private PeopleImageActivity target;

  private View view2131230801;

  @UiThread
  public PeopleImageActivity_ViewBinding(PeopleImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleImageActivity_ViewBinding(final PeopleImageActivity target, View source) {
    this.target = target;

    View view;
    target.PeopleImage = Utils.findRequiredViewAsType(source, R.id.PeopleImage, "field 'PeopleImage'", ImageView.class);
    view = Utils.findRequiredView(source, 2131230801, "method 'onClick'");
    view2131230801 = view;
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

    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
