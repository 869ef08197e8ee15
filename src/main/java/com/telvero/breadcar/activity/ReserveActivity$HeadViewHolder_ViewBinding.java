/*
 * Binds the reservation header views for a ReserveActivity.HeadViewHolder. The constructor looks
 * up each required child view of the inflated header by id, casts it and stores it in the matching
 * holder field. Clicks on the purchase-type view are routed to the holder's onClick through a
 * debouncing listener. unbind reverses all of this: it nulls every field, detaches that click
 * listener and clears the stored target, so it can succeed only once per binding.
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

public class ReserveActivity$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected
   * and rejected.
   */
  private ReserveActivity.HeadViewHolder target;

  /**
   * Kept apart from the holder's own field so unbind can still detach the click listener after the
   * holder's field has been nulled.
   */
  private View viewItemReserveTopType;

  @UiThread
  public ReserveActivity$HeadViewHolder_ViewBinding(final ReserveActivity.HeadViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.itemReserveTopSn = Utils.findRequiredViewAsType(source, R.id.item_reserve_top_sn, "field 'itemReserveTopSn'", TextView.class);
    target.itemReserveTopTime = Utils.findRequiredViewAsType(source, R.id.item_reserve_top_time, "field 'itemReserveTopTime'", TextView.class);
    target.itemReserveTopInfo = Utils.findRequiredViewAsType(source, R.id.item_reserve_top_info, "field 'itemReserveTopInfo'", TextView.class);
    target.itemReserveTopImage = Utils.findRequiredViewAsType(source, R.id.item_reserve_top_image, "field 'itemReserveTopImage'", ImageView.class);
    target.itemReserveTopName = Utils.findRequiredViewAsType(source, R.id.item_reserve_top_name, "field 'itemReserveTopName'", TextView.class);
    target.itemReserveTopPrice = Utils.findRequiredViewAsType(source, R.id.item_reserve_top_price, "field 'itemReserveTopPrice'", TextView.class);
    target.itemReserveTopColor = Utils.findRequiredViewAsType(source, R.id.item_reserve_top_color, "field 'itemReserveTopColor'", TextView.class);
    target.itemReserveTopFirstMoney = Utils.findRequiredViewAsType(source, R.id.item_reserve_top_first_money, "field 'itemReserveTopFirstMoney'", TextView.class);
    target.itemReserveTopPosition = Utils.findRequiredViewAsType(source, R.id.item_reserve_top_position, "field 'itemReserveTopPosition'", TextView.class);
    // The view is fetched as a plain View first because it needs both a typed field cast and a
    // click listener. The description names both, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.item_reserve_top_type, "field 'itemReserveTopType' and method 'onClick'");
    target.itemReserveTopType = Utils.castView(view, R.id.item_reserve_top_type, "field 'itemReserveTopType'", TextView.class);
    viewItemReserveTopType = view;
    // The debouncing listener suppresses repeated clicks fired in quick succession, so rapid taps
    // trigger the purchase-type dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(
        );
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveActivity.HeadViewHolder target = this.target;
    // Throwing here makes a double unbind fail loudly instead of silently nulling an already
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemReserveTopSn = null;
    target.itemReserveTopTime = null;
    target.itemReserveTopInfo = null;
    target.itemReserveTopImage = null;
    target.itemReserveTopName = null;
    target.itemReserveTopPrice = null;
    target.itemReserveTopColor = null;
    target.itemReserveTopFirstMoney = null;
    target.itemReserveTopPosition = null;
    target.itemReserveTopType = null;

    // Removing the listener drops the anonymous class's reference to the holder, so the header
    // view no longer keeps the holder reachable.
    viewItemReserveTopType.setOnClickListener(null);
    viewItemReserveTopType = null;
  }
}
