package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout's OnRefreshListener
 * (com.scwang.smartrefresh.layout.listener.OnRefreshListener), which no registry serves.
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
