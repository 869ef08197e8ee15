/*
 * Links WebActivity to its layout: the WebViewLayout frame and three toolbar views are stored on
 * the activity. The toolbar's right image button and right text both send taps to onClick(View),
 * which must tell them apart by the view it receives. toolBarTitle is stored without a listener.
 * unbind nulls the four fields, removes both listeners and throws if it is called again.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * Binds the web view's frame and the title bar views; taps on the two right-hand toolbar views go
 * to onClick(View).
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View viewToolBarIvRight;

  private View viewToolBarTvRight;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.WebViewLayout = Utils.findRequiredViewAsType(source, R.id.WebView_layout, "field 'WebViewLayout'", AutoFrameLayout.class);
    // Each right-hand toolbar view is both a field and a click source, so it is found once and
    // cast; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.toolBar_ivRight, "field 'toolBarIvRight' and method 'onClick'");
    target.toolBarIvRight = Utils.castView(view, R.id.toolBar_ivRight, "field 'toolBarIvRight'", ImageButton.class);
    viewToolBarIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // BaseActivity.setTitleBar looks up this same id on its own, so both set text on the same
    // view.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolBar_tvRight, "field 'toolBarTvRight' and method 'onClick'");
    target.toolBarTvRight = Utils.castView(view, R.id.toolBar_tvRight, "field 'toolBarTvRight'", TextView.class);
    viewToolBarTvRight = view;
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
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.WebViewLayout = null;
    target.toolBarIvRight = null;
    target.toolBarTitle = null;
    target.toolBarTvRight = null;

    viewToolBarIvRight.setOnClickListener(null);
    viewToolBarIvRight = null;
    viewToolBarTvRight.setOnClickListener(null);
    viewToolBarTvRight = null;
  }
}
