/*
 * Base for the app's activities: onCreate inflates the subclass layout, binds its views with
 * ButterKnife and registers the activity with ActivityUtils before the subclass hooks run, and
 * onDestroy undoes the registration and the binding. Subclasses also get helpers for the title
 * bar, status bar and toasts, plus paging: setRefresh moves the shared page counter and calls
 * back, and setFinishRefresh switches load-more on or off from the server's page info. Both
 * refresh listeners write the same page field.
 */
package com.telvero.breadcar.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvero.breadcar.R;
import com.telvero.breadcar.bean.PageInfoBean;
import com.telvero.breadcar.net.RefreshCallBack;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.ToastUtils;

/**
 * Activity基类: onCreate sets the layout, binds the views, sets mContext, then calls
 * initView and initDate in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    //标题栏(layout_toolbar 的根布局), set by setTitleBar
    protected View mToolbar;
    //分页: page starts at 1, count is the page size
    protected int page = 1;
    protected int count = 10;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must follow setContentView, because it searches the window's decor view, and
        // precede initView, so subclasses find their bound fields already set.
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        ActivityUtils.addActivity(this);
        initView(savedInstanceState);
        initDate();
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.removeActivity(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract int getLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initDate();

    /**
     * 设置标题栏; may be called again to change the title (WebActivity)
     */
    protected void setTitleBar(String title, View.OnClickListener onBack) {
        mToolbar = findViewById(R.id.toolBar);
        TextView titleView = (TextView) findViewById(R.id.toolBar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = findViewById(R.id.toolBar_back);
        if (back != null) {
            back.setOnClickListener(onBack);
        }
    }

    /**
     * 设置状态栏颜色; a white bar gets dark icons
     */
    protected void setStatusBarColor(int colorRes) {
        int color = ContextCompat.getColor(this, colorRes);
        getWindow().setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only exact white gets dark icons; a near-white such as 0xFFFEFEFE keeps light icons,
            // and the else branch clears the flag, which the decor view would otherwise keep from
            // an earlier call.
            if (color == Color.WHITE) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * 透明状态栏, for the screens whose fragments draw their own header
     */
    protected void setStatusBarColorInFragment() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // The light-icon flag is ORed in, so the status bar icons turn dark over whatever the
            // fragment draws behind the transparent bar.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * 下拉刷新 page = 1, 上拉加载 page++; then the callback reloads
     */
    protected void setRefresh(SmartRefreshLayout layout, final RefreshCallBack callBack) {
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull resets page to 1 before the callback, so after pages 1 to 3 have loaded,
                // a refresh asks for (1, 10) again.
                page = 1;
                callBack.getRefreshDate(page, count);
            }
        });
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so after the first page the next load-more
                // asks for (2, 10), then (3, 10).
                page++;
                callBack.getRefreshDate(page, count);
            }
        });
    }

    /**
     * 结束刷新; load-more stays on until the last page
     */
    protected void setFinishRefresh(SmartRefreshLayout layout, PageInfoBean pageInfo) {
        // Load-more stays on only while cur_page is below total_page: at page 2 of 3 it stays on,
        // at page 3 of 3 it turns off, and a null pageInfo also turns it off.
        setFinishRefresh(layout, pageInfo != null && pageInfo.getCur_page() < pageInfo.getTotal_page());
    }

    protected void setFinishRefresh(SmartRefreshLayout layout, boolean hasMore) {
        // Both finish calls run whichever gesture started the load, so the caller need not track
        // which one it was.
        layout.finishRefresh();
        layout.finishLoadMore();
        layout.setEnableLoadMore(hasMore);
    }
}
