/*
 * Shows a paged news list in a RecyclerView. initViewsAndEvents attaches FindAdapter over mList,
 * hands this fragment to setRefresh as its RefreshCallBack and asks for the first page.
 * getNewsData builds the request from the stored access id and the inherited page and count, then
 * passes it to the presenter. The reply comes back through newsDataSuccess, which merges it into
 * mList and passes its page_info to setFinishRefresh.
 */
package com.telvero.breadcar.ui.home.find;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvero.breadcar.R;
import com.telvero.breadcar.adapter.FindAdapter;
import com.telvero.breadcar.base.BaseFragment;
import com.telvero.breadcar.bean.NewBean;
import com.telvero.breadcar.net.RefreshCallBack;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现: the news list from "lanmei_information", with refresh and load more.
 */
public class FindFragment extends BaseFragment<FindPresenter, FindModel> implements FindContract.View, RefreshCallBack {

    @BindView(R.id.find_RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.find_SmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private static final String ARG_PARAM1 = "param1";
    /**
     * This same list object is handed to FindAdapter; it is only ever changed in place, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<NewBean.InformationListBean> mList = new ArrayList<>();
    private FindAdapter mAdapter;

    public FindFragment() {
        // Required empty public constructor
    }

    public static FindFragment newInstance(String param1) {
        FindFragment fragment = new FindFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FindAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        // The layout manager and adapter are set before the first request, so the first reply has
        // an adapter to notify.
        setRefresh(mRefreshLayout, this);
        getNewsData();
    }

    /**
     * The whole request JSON goes in as the first argument: it is sent as the body as it is.
     */
    private void getNewsData() {
        // cur_page and page_size come from the inherited page and count fields, not from any
        // argument.
        mPresenter.postNewData(CreateJsonUtils.getInstance().getRequest("lanmei_information", mContext,
                new String[]{"accessid", "cur_page", "page_size"},
                new Object[]{SPUtils.getAccessId(mContext), page, count}), getActivity());
    }

    @Override
    public void newsDataSuccess(NewBean bean) {
        // Page 1 clears the list first, so a refresh replaces what is shown; any other page is
        // appended after the current items.
        if (page == 1) {
            mList.clear();
        }
        mList.addAll(bean.getInformation_list());
        mAdapter.notifyDataSetChanged();
        setFinishRefresh(mRefreshLayout, bean.getPage_info());
    }

    /**
     * The arguments are not read: getNewsData uses the page and count fields, so those fields must
     * already hold the values to load.
     */
    @Override
    public void getRefreshDate(int page, int count) {
        getNewsData();
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {

    }
}
