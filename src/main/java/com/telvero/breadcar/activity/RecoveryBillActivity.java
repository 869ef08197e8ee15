/*
 * Shows a paged list of loan bills fetched from the server, with pull-to-refresh. initView wires
 * the refresh layout and wraps the bill adapter so an empty view can be shown. initDate loads the
 * first request, and each refresh callback reissues the same loan_list request. Every response
 * either replaces the list (page 1) or appends to it; then the wrapper is notified and the refresh
 * layout is given the page info.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.adapter.BillListAdapter;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.BillListBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.net.RefreshCallBack;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

public class RecoveryBillActivity extends BaseActivity implements RefreshCallBack {

    @BindView(R.id.BillListRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.BillListSmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Wraps BillListAdapter so that the inflated empty view appears when there are no bills.
     */
    private EmptyWrapper mAdapter;

    /**
     * Backing data handed to BillListAdapter at construction; it is only cleared and appended in
     * place, never reassigned.
     */
    private List<BillListBean.LoanListBean> list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_recovery_bill;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("代偿列表", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setRefresh(mRefreshLayout, this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new EmptyWrapper<>(new BillListAdapter(mContext, list));
        // Inflated against the RecyclerView to get fitting layout params but not attached; the
        // wrapper decides when it is displayed.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_bill_list, mRecyclerView, false);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initDate() {
        getData();
    }

    private void getData() {
        // Posts to the single base URL. The action name loan_list, the stored access id and the
        // inherited page and count fields make up the request body.
        OkGo.<CommonResponseBean<BillListBean>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<BillListBean>>(RecoveryBillActivity.this,
                        CreateJsonUtils.getInstance().getRequest("loan_list", mContext, new String[]{"accessid", "cur_page", "page_size"}
                                , new Object[]{SPUtils.getAccessId(mContext), page, count})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<BillListBean>> response) {
                        // Page 1 replaces the current bills and later pages append. A first page
                        // of 10 bills gives 10 rows, and a second page of 10 then gives 20.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(response.body().getContent().getLoan_list());
                        mAdapter.notifyDataSetChanged();
                        setFinishRefresh(mRefreshLayout, response.body().getContent().getPage_info());
                    }
                });
    }

    @Override
    public void getRefreshDate(int page, int count) {
        getData();
    }
}
