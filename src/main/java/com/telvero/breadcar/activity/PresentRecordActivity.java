/*
 * Lists the user's past withdrawals page by page, loaded with withdraw_log into a list shared with
 * an adapter behind an empty-view wrapper. The first load and the refresh layout's callback both
 * go through initDate, where the inherited page field decides whether a response replaces or
 * extends the list. With no withdrawals, the shared empty-message layout shows its own text and
 * picture for this screen.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.adapter.PresentRecordAdapter;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.PresentRecordBean;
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

public class PresentRecordActivity extends BaseActivity implements RefreshCallBack {

    @BindView(R.id.PresentRecordRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.PresentRecordSmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private PresentRecordAdapter mAdapter;
    private List<PresentRecordBean.LogList> list = new ArrayList<>();
    private EmptyWrapper emptyWrapper;

    @Override
    protected int getLayout() {
        return R.layout.activity_present_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("提现记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbar.setBackgroundResource(R.drawable.line_graye5_bottom);
        setRefresh(mRefreshLayout, this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PresentRecordAdapter(mContext, list);
        emptyWrapper = new EmptyWrapper(mAdapter);
        // Inflated against the RecyclerView for its layout params but not attached; the wrapper
        // places it.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_empty_message, mRecyclerView, false);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.emptyTv);
        // Replaces the default empty text and puts the empty_history drawable above it, so this
        // screen's empty state differs from the message list's while using the same layout.
        emptyTv.setText("您还没提现过哦~");
        emptyTv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(mContext, R.drawable.empty_history), null, null);
        emptyWrapper = new EmptyWrapper(mAdapter);
        // The wrapper built here, holding the customised empty view, is the one the RecyclerView
        // shows and initDate notifies.
        emptyWrapper.setEmptyView(emptyView);
        mRecyclerView.setAdapter(emptyWrapper);
    }

    @Override
    protected void initDate() {
        OkGo.<CommonResponseBean<PresentRecordBean>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<PresentRecordBean>>(this, CreateJsonUtils.getInstance()
                        .getRequest("withdraw_log", mContext, new String[]{"accessid", "cur_page", "page_size"}
                                , new Object[]{SPUtils.getAccessId(mContext), page, count})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<PresentRecordBean>> response) {
                        // Page 1 replaces the rows; later pages append to them.
                        if (page == 1)
                            list.clear();
                        // Records arrive in the response's materials_list.
                        list.addAll(response.body().getContent().getMaterials_list());
                        emptyWrapper.notifyDataSetChanged();
                        // page_info reaches the inherited setFinishRefresh after the wrapper has
                        // been notified.
                        setFinishRefresh(mRefreshLayout, response.body().getContent().getPage_info());
                    }
                });


    }

    @Override
    public void getRefreshDate(int page, int count) {
        // Ignores its arguments; initDate reads the inherited page and count fields.
        initDate();

    }
}
