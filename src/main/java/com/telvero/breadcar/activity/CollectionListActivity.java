/*
 * Lists the current user's collected cars and lets each entry be removed. The request action is
 * read from the intent's "action" extra, so the caller decides which list the server returns.
 * Pull-to-refresh reruns the same full load, and each load replaces the whole list. The adapter's
 * own item callback, not a row tap, sends a cancel request for that entry and drops it from the
 * list on success.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.adapter.CollectionListAdapter;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.base.BaseAdapterItemOnClickListener;
import com.telvero.breadcar.bean.CollectionListBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.net.RefreshCallBack;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

//收藏
public class CollectionListActivity extends BaseActivity implements RefreshCallBack, BaseAdapterItemOnClickListener, MultiItemTypeAdapter.OnItemClickListener {


    @BindView(R.id.CollectionListRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.CollectionListSmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private CollectionListAdapter mAdapter;
    /**
     * Shared by reference with the adapter, so changes here show after notifyDataSetChanged.
     */
    private List<CollectionListBean> mList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_collection_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("收藏列表", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Passing this lets the adapter report item actions through ItemClickListener.
        mAdapter = new CollectionListAdapter(mContext, mList, this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);


        // Refresh gestures call back into getRefreshDate below.
        setRefresh(mRefreshLayout, this);
    }

    @Override
    protected void initDate() {
        // The action name comes from the caller's "action" extra; the request sends only accessid,
        // with no paging values.
        OkGo.<CommonResponseBean<List<CollectionListBean>>>post(HttpURL.BASE_URL).execute(new DialogCallback<CommonResponseBean<List<CollectionListBean>>>(this,
                CreateJsonUtils.getInstance().getRequest(getIntent().getExtras().getString("action"), mContext, new String[]{"accessid"}, new Object[]{SPUtils.getAccessId(mContext)})) {
            @Override
            public void onSuccess(Response<CommonResponseBean<List<CollectionListBean>>> response) {
                // Clearing first makes every load a full replace, so repeated refreshes don't
                // duplicate entries.
                mList.clear();
                mList.addAll(response.body().getContent());
                mAdapter.notifyDataSetChanged();
                setFinishRefresh(mRefreshLayout,false);
            }
        });
    }


    @Override
    public void getRefreshDate(int page, int count) {
        // The page and count arguments are not used; every refresh reloads the whole list.
        initDate();
    }

    @Override
    public void ItemClickListener(View view, final int position) {
        // Cancels the collection for the entry at this position, sending its id as goodsId.
        OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL).execute(new DialogCallback<CommonResponseBean<Void>>(this,
                CreateJsonUtils.getInstance().getRequest("breadCar_carCollectionCancel", mContext, new String[]{"accessid", "goodsId"}, new String[]{SPUtils.getAccessId(mContext), mList.get(position).getId() + ""})) {
            @Override
            public void onSuccess(Response<CommonResponseBean<Void>> response) {
                // Removes by the position captured when the item was clicked, so the list must not
                // change while the request is pending.
                mList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Row taps do nothing; removal goes only through ItemClickListener.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
