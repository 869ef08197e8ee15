/*
 * Connects PresentRecordActivity's recycler list and pull-to-refresh container to the views in its
 * layout, and clears those references again. The constructor looks up each view under a given root
 * and casts it to the expected type. unbind nulls the fields and may run only once per binding.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PresentRecordActivity_ViewBinding implements Unbinder {
  private PresentRecordActivity target;

  @UiThread
  public PresentRecordActivity_ViewBinding(PresentRecordActivity target) {
    // With no root given, the search starts from the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresentRecordActivity_ViewBinding(PresentRecordActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.PresentRecordRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.PresentRecordSmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
