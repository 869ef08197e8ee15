/*
 * Wires CarChoseFragment to its inflated layout with ButterKnife. The constructor finds every view
 * by id, writes eleven of them into the fragment's fields and gives eight of them debouncing click
 * listeners. The position text and the three *_layout views call onClick, while the three *_label
 * views and the restart label call onClicks. The eight listener views are also kept here so that
 * unbind can detach them after clearing the fields; unbind works once only.
 */
package com.telvero.breadcar.ui.home.carchose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvero.breadcar.R;

/**
 * Binds the car tab's views from the inflated layout. Taps on the filter labels and the city go
 * to onClick(View), taps on the filter chips and the reset label to onClicks(View).
 */
public class CarChoseFragment_ViewBinding implements Unbinder {
  /**
   * unbind nulls this, and it serves as the guard against unbinding twice.
   */
  private CarChoseFragment target;

  /**
   * The view fields below hold the click sources so that unbind can remove their listeners,
   * including the four the fragment has no field for.
   */
  private View viewCarChosePosition;

  private View viewCarChoseBrandLabel;

  private View viewCarChoseConditionLabel;

  private View viewCarChosePaymentLabel;

  private View viewCarChoseBrandLayout;

  private View viewCarChoseConditionLayout;

  private View viewCarChosePaymentsLayout;

  private View viewCarChoseRestartLabel;

  @UiThread
  public CarChoseFragment_ViewBinding(final CarChoseFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each listener captures target, not view.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view's class differs, naming the
    // field in its message.
    target.carChoseSearch = Utils.findRequiredViewAsType(source, R.id.car_chose_search, "field 'carChoseSearch'", EditText.class);
    // A view that is both a field and a click source is found once with findRequiredView and cast
    // separately, so the same instance fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.car_chose_position, "field 'carChosePosition' and method 'onClick'");
    target.carChosePosition = Utils.castView(view, R.id.car_chose_position, "field 'carChosePosition'", TextView.class);
    viewCarChosePosition = view;
    // DebouncingOnClickListener drops taps that arrive before its re-enable task runs on the main
    // thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_chose_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.car_chose_SmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The three *_label views dispatch to onClicks, not onClick, and pass the tapped view, so that
    // one handler serves all four of its sources.
    view = Utils.findRequiredView(source, R.id.car_chose_brand_label, "field 'carChoseBrandLabel' and method 'onClicks'");
    target.carChoseBrandLabel = Utils.castView(view, R.id.car_chose_brand_label, "field 'carChoseBrandLabel'", TextView.class);
    viewCarChoseBrandLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.carChoseCondition = Utils.findRequiredViewAsType(source, R.id.car_chose_condition, "field 'carChoseCondition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_chose_condition_label, "field 'carChoseConditionLabel' and method 'onClicks'");
    target.carChoseConditionLabel = Utils.castView(view, R.id.car_chose_condition_label, "field 'carChoseConditionLabel'", TextView.class);
    viewCarChoseConditionLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.carChosePayments = Utils.findRequiredViewAsType(source, R.id.car_chose_payments, "field 'carChosePayments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_chose_payment_label, "field 'carChosePaymentLabel' and method 'onClicks'");
    target.carChosePaymentLabel = Utils.castView(view, R.id.car_chose_payment_label, "field 'carChosePaymentLabel'", TextView.class);
    viewCarChosePaymentLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // car_chose_label_layout and car_chose_brand are bound for display only; the brand id fills
    // the field carChoseBrandCondition.
    target.carChoseLabelLayout = Utils.findRequiredViewAsType(source, R.id.car_chose_label_layout, "field 'carChoseLabelLayout'", LinearLayout.class);
    target.carChoseBrandCondition = Utils.findRequiredViewAsType(source, R.id.car_chose_brand, "field 'carChoseBrandCondition'", TextView.class);
    // The three *_layout containers have no fragment field; only their listener is set, and they
    // call onClick like the position text.
    view = Utils.findRequiredView(source, R.id.car_chose_brand_layout, "method 'onClick'");
    viewCarChoseBrandLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_chose_condition_layout, "method 'onClick'");
    viewCarChoseConditionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_chose_payments_layout, "method 'onClick'");
    viewCarChosePaymentsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The restart label is click-only and goes to onClicks, like the three filter labels.
    view = Utils.findRequiredView(source, R.id.car_chose_restart_label, "method 'onClicks'");
    viewCarChoseRestartLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the fields below can still be
    // reached.
    CarChoseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views from this layout.
    target.carChoseSearch = null;
    target.carChosePosition = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.carChoseBrandLabel = null;
    target.carChoseCondition = null;
    target.carChoseConditionLabel = null;
    target.carChosePayments = null;
    target.carChosePaymentLabel = null;
    target.carChoseLabelLayout = null;
    target.carChoseBrandCondition = null;

    // Removing each listener breaks the link from view to fragment that the anonymous listener
    // holds; the view reference itself is dropped afterwards.
    viewCarChosePosition.setOnClickListener(null);
    viewCarChosePosition = null;
    viewCarChoseBrandLabel.setOnClickListener(null);
    viewCarChoseBrandLabel = null;
    viewCarChoseConditionLabel.setOnClickListener(null);
    viewCarChoseConditionLabel = null;
    viewCarChosePaymentLabel.setOnClickListener(null);
    viewCarChosePaymentLabel = null;
    viewCarChoseBrandLayout.setOnClickListener(null);
    viewCarChoseBrandLayout = null;
    viewCarChoseConditionLayout.setOnClickListener(null);
    viewCarChoseConditionLayout = null;
    viewCarChosePaymentsLayout.setOnClickListener(null);
    viewCarChosePaymentsLayout = null;
    viewCarChoseRestartLabel.setOnClickListener(null);
    viewCarChoseRestartLabel = null;
  }
}
