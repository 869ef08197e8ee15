package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout interface
 * (com.scwang.smartrefresh.layout.api.RefreshLayout), which no registry serves: what the base
 * classes call to end a refresh or a load and to switch load-more.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableLoadMore(boolean enabled);
}
