/*
 * Links ReserveActivity to its layout: the RecyclerView is stored on the activity, and taps on the
 * confirm view reach onClick() with no argument, so the handler cannot see which view fired. Both
 * ids must exist in the window when the activity binds, or the constructor throws before anything
 * is wired.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

/**
 * Binds the outer activity only: the list and the confirm button, whose taps go to onClick().
 * The list header has its own binding, ReserveActivity$HeadViewHolder_ViewBinding.
 */
public class ReserveActivity_ViewBinding implements Unbinder {
  private ReserveActivity target;

  private View viewReserveConfirm;

  @UiThread
  public ReserveActivity_ViewBinding(ReserveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveActivity_ViewBinding(final ReserveActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.reserve_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reserve_confirm, "method 'onClick'");
    viewReserveConfirm = view;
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
    ReserveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of mRecyclerView from the activity, for example once onDestroy has run,
    // sees null.
    target.mRecyclerView = null;

    viewReserveConfirm.setOnClickListener(null);
    viewReserveConfirm = null;
  }
}
