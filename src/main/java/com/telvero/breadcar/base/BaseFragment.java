/*
 * Base for the app's MVP fragments. onCreateView inflates and binds the subclass layout, builds
 * the presenter and model from the subclass's type arguments, then calls initViewsAndEvents.
 * ViewPager hints and hide/show both feed three visibility callbacks, and the first showing is
 * reported apart from later ones. A shared page counter links SmartRefreshLayout gestures to a
 * RefreshCallBack.
 */
package com.telvero.breadcar.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvero.breadcar.bean.PageInfoBean;
import com.telvero.breadcar.net.RefreshCallBack;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment基类: inflates the layout, binds the views, sets mContext, creates and attaches the
 * presenter and model (when the subclass names them), then calls initViewsAndEvents.
 */
public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment {
    protected Context mContext;
    protected P mPresenter;
    protected M mModel;
    //分页: page starts at 1, count is the page size
    protected int page = 1;
    protected int count = 10;
    private Unbinder mUnbinder;
    /**
     * True only between onCreateView and onDestroyView; visibility changes that arrive outside
     * that span are ignored.
     */
    private boolean isViewCreated;
    /**
     * Never set back to true, so after the view is destroyed and rebuilt, a new showing reports
     * onUserVisible, not onFirstUserVisible.
     */
    private boolean isFirstVisible = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewLayoutID(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        // Runs before initViewsAndEvents, so the subclass can already use mPresenter there.
        initPresenter();
        initViewsAndEvents(view);
        isViewCreated = true;
        // Covers a fragment marked visible before its view existed, whose earlier
        // setUserVisibleHint call was dropped by the isViewCreated check.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible();
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    private void initPresenter() {
        if (mPresenter != null) {
            return;
        }
        //raw subclasses name no presenter or model
        Type type = getClass().getGenericSuperclass();
        // Only the direct superclass is read. A class deriving from another BaseFragment subclass
        // sees that parent here, and gets no presenter unless the parent was declared with type
        // arguments.
        if (!(type instanceof ParameterizedType)) {
            return;
        }
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        try {
            // Needs concrete classes with no-arg constructors; an interface, an abstract type or a
            // nested type argument fails the cast or newInstance and ends in the catch below.
            mPresenter = ((Class<P>) args[0]).newInstance();
            mModel = ((Class<M>) args[1]).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("presenter/model 创建失败", e);
        }
        // When the fragment does not implement BaseView, the presenter and model exist but attach
        // is skipped, so the presenter's own fields stay null.
        if (this instanceof BaseView) {
            mPresenter.attach(mModel, (BaseView) this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared first so that visibility calls during teardown are ignored; views are unbound
        // only after DestroyViewAndThing has released what it needs.
        isViewCreated = false;
        DestroyViewAndThing();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isViewCreated) {
            return;
        }
        if (isVisibleToUser) {
            dispatchVisible();
        } else {
            dispatchInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isViewCreated) {
            return;
        }
        if (hidden) {
            dispatchInvisible();
        } else {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    private void dispatchInvisible() {
        // Hiding a fragment that was never shown reports nothing, so onUserInvisible always
        // follows at least one visible callback.
        if (!isFirstVisible) {
            onUserInvisible();
        }
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View view);

    //第一次对用户可见
    protected abstract void onFirstUserVisible();

    //再次对用户可见
    protected abstract void onUserVisible();

    //对用户不可见
    protected abstract void onUserInvisible();

    //onDestroyView 时释放
    protected abstract void DestroyViewAndThing();

    /**
     * 下拉刷新 page = 1, 上拉加载 page++; then the callback reloads
     */
    protected void setRefresh(SmartRefreshLayout layout, final RefreshCallBack callBack) {
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down restarts from page 1: after two load-mores page is 3, and it drops
                // back to 1.
                page = 1;
                callBack.getRefreshDate(page, count);
            }
        });
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so the callback gets the next page: once page 1 is
                // loaded, load-more asks for page 2 with count 10.
                page++;
                callBack.getRefreshDate(page, count);
            }
        });
    }

    /**
     * 结束刷新; load-more stays on until the last page
     */
    protected void setFinishRefresh(SmartRefreshLayout layout, PageInfoBean pageInfo) {
        // More pages exist only while cur_page is below total_page: page 2 of 3 keeps load-more
        // on, while 3 of 3 or a null pageInfo turns it off.
        setFinishRefresh(layout, pageInfo != null && pageInfo.getCur_page() < pageInfo.getTotal_page());
    }

    protected void setFinishRefresh(SmartRefreshLayout layout, boolean hasMore) {
        layout.finishRefresh();
        layout.finishLoadMore();
        layout.setEnableLoadMore(hasMore);
    }
}
