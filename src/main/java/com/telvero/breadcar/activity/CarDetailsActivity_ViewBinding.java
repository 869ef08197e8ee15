/*
 * Wires CarDetailsActivity's annotated fields and click handlers to views found under a root view,
 * and reverses that in unbind. The constructor looks up each required view, assigns it to the
 * activity's field, and attaches debounced click listeners for the store, collection and reserve
 * views. It keeps the clickable views in its own fields so that unbind can detach their listeners
 * after nulling the activity's view fields.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvero.breadcar.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CarDetailsActivity_ViewBinding implements Unbinder {
  private CarDetailsActivity target;

  /**
   * The three view fields exist only so unbind can reach the clickable views again and remove
   * their listeners.
   */
  private View view2131230912;

  private View view2131230906;

  private View view2131230911;

  @UiThread
  public CarDetailsActivity_ViewBinding(CarDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailsActivity_ViewBinding(final CarDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.carDetailsTabLayout = Utils.findRequiredViewAsType(source, R.id.car_details_tab_layout, "field 'carDetailsTabLayout'", SlidingTabLayout.class);
    target.carDetailsViewpager = Utils.findRequiredViewAsType(source, R.id.car_details_viewpager, "field 'carDetailsViewpager'", ViewPager.class);
    target.carDetailsBanner = Utils.findRequiredViewAsType(source, R.id.car_details_banner, "field 'carDetailsBanner'", Banner.class);
    target.carDetailsTitle = Utils.findRequiredViewAsType(source, R.id.car_details_title, "field 'carDetailsTitle'", TextView.class);
    target.carDetailsPrice = Utils.findRequiredViewAsType(source, R.id.car_details_price, "field 'carDetailsPrice'", TextView.class);
    target.carDetailsPayment = Utils.findRequiredViewAsType(source, R.id.car_details_payment, "field 'carDetailsPayment'", RecyclerView.class);
    target.carDetailsFlowLayout = Utils.findRequiredViewAsType(source, R.id.car_details_flow_layout, "field 'carDetailsFlowLayout'", TagFlowLayout.class);
    // The store view is both a bound field and a click target, so it is found once as a plain
    // View, then cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.car_details_shop, "field 'carDetailsShop' and method 'onClick'");
    target.carDetailsShop = Utils.castView(view, R.id.car_details_shop, "field 'carDetailsShop'", TextView.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The store view calls the no-argument onClick overload, which opens the store dialog.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_details_collection, "field 'carDetailsCollection' and method 'onClick'");
    target.carDetailsCollection = Utils.castView(view, R.id.car_details_collection, "field 'carDetailsCollection'", TextView.class);
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Collection and reserve both go to onClick(View), which switches on the view id.
        target.onClick(p0);
      }
    });
    // The reserve button has no field in the activity; it is looked up only to attach its click
    // handler.
    view = Utils.findRequiredView(source, R.id.car_details_reserve, "method 'onClick'");
    view2131230911 = view;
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
    CarDetailsActivity target = this.target;
    // A second unbind call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carDetailsTabLayout = null;
    target.carDetailsViewpager = null;
    target.carDetailsBanner = null;
    target.carDetailsTitle = null;
    target.carDetailsPrice = null;
    target.carDetailsPayment = null;
    target.carDetailsFlowLayout = null;
    target.carDetailsShop = null;
    target.carDetailsCollection = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference.
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
  }
}
