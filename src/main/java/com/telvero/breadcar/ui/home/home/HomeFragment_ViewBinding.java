/*
 * Wires HomeFragment to its inflated layout with ButterKnife. Five views go into the fragment's
 * fields, and three of them (the position text, the phone icon and the search box) also get
 * debouncing listeners that call onClick. Those three are kept here as well, so that unbind can
 * detach their listeners after nulling the fields. unbind runs once only.
 */
package com.telvero.breadcar.ui.home.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvero.breadcar.R;

/**
 * Binds the home tab's views from the inflated layout; taps on the city, the phone and the
 * search box go to onClick(View).
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * unbind nulls this and checks it to reject a second call.
   */
  private HomeFragment target;

  private View viewHomePosition;

  private View viewHomePhone;

  private View viewHomeSearch;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_SmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Looked up once and then cast, so the same view fills homePosition and carries the listener.
    view = Utils.findRequiredView(source, R.id.home_position, "field 'homePosition' and method 'onClick'");
    target.homePosition = Utils.castView(view, R.id.home_position, "field 'homePosition'", TextView.class);
    viewHomePosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_phone, "field 'homePhone' and method 'onClick'");
    target.homePhone = Utils.castView(view, R.id.home_phone, "field 'homePhone'", ImageView.class);
    viewHomePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search box is an EditText but also carries a click listener, so a tap on it is routed to
    // onClick like the other two views.
    view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onClick'");
    target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", EditText.class);
    viewHomeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only, like mRefreshLayout: found and cast in one step, with no listener.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.homePosition = null;
    target.homePhone = null;
    target.homeSearch = null;
    target.mRecyclerView = null;

    // Clearing the listeners lets go of the anonymous listeners that hold the fragment, before the
    // view fields are dropped.
    viewHomePosition.setOnClickListener(null);
    viewHomePosition = null;
    viewHomePhone.setOnClickListener(null);
    viewHomePhone = null;
    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
  }
}
