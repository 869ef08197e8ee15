/*
 * Lists the user's messages page by page in a RecyclerView with pull-to-refresh, and lets each row
 * be deleted or opened. The first load and the refresh layout's callback both go through initDate,
 * which fills the list shared with the adapter and its empty-view wrapper. Deletion arrives from
 * the adapter through ItemClickListener; a row tap posts message_read, updates the row and opens
 * MessageDetailsActivity with the server's copy of the message. Each request sends the stored
 * access id, and the list only changes in success callbacks.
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
import com.telvero.breadcar.adapter.MessageListAdapter;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.base.BaseAdapterItemOnClickListener;
import com.telvero.breadcar.bean.MessageListBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.net.RefreshCallBack;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity implements RefreshCallBack
        , BaseAdapterItemOnClickListener, MultiItemTypeAdapter.OnItemClickListener {

    @BindView(R.id.MessageListRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.MessageListSmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Shared by reference with MessageListAdapter; edits here show up once mAdapter is notified.
     */
    private List<MessageListBean.MessageList> list = new ArrayList<>();
    /**
     * Wraps listAdapter and is what the RecyclerView shows, so change notifications go here,
     * letting it switch to the empty layout.
     */
    private EmptyWrapper mAdapter;
    private MessageListAdapter listAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("消息列表", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRefresh(mRefreshLayout, this);
        // Passing this registers the activity as the adapter's BaseAdapterItemOnClickListener,
        // which is what delivers ItemClickListener calls.
        listAdapter = new MessageListAdapter(mContext, list, this);
        mAdapter = new EmptyWrapper(listAdapter);
        mAdapter.setEmptyView(R.layout.view_empty_message);
        listAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDate() {
        // Uses the inherited page and count fields as cur_page and page_size.
        OkGo.<CommonResponseBean<MessageListBean>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<MessageListBean>>(this, CreateJsonUtils.getInstance()
                        .getRequest("message_list", mContext, new String[]{"accessid", "cur_page", "page_size"}
                                , new Object[]{SPUtils.getAccessId(mContext), page, count})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<MessageListBean>> response) {
                        // Page 1 replaces the list; later pages append, so page 2 follows the rows
                        // of page 1.
                        if (page == 1)
                            list.clear();
                        list.addAll(response.body().getContent().getMessage_list());
                        // The server's page_info goes to the inherited setFinishRefresh together
                        // with the layout.
                        setFinishRefresh(mRefreshLayout, response.body().getContent().getPage_info());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The arguments are unused; initDate reads the page and count fields instead.
     */
    @Override
    public void getRefreshDate(int page, int count) {
        initDate();

    }

    @Override
    public void ItemClickListener(View view, int position) {
        // Posts message_delete for the row's message_id; the row leaves the list only after the
        // server reports success.
        OkGo.<CommonResponseBean<MessageListBean.MessageList>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<MessageListBean.MessageList>>(this, CreateJsonUtils.getInstance()
                        .getRequest("message_delete", mContext, new String[]{"accessid", "message_id"}
                                , new Object[]{SPUtils.getAccessId(mContext), list.get(position).getMessage_id()})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<MessageListBean.MessageList>> response) {
                        // Removes the row at the clicked position and redraws through the wrapper,
                        // so the empty layout can appear after the last row goes.
                        list.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Posts message_read for the tapped row; the local entry and navigation wait for success.
        OkGo.<CommonResponseBean<MessageListBean.MessageList>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<MessageListBean.MessageList>>(this, CreateJsonUtils.getInstance()
                        .getRequest("message_read", mContext, new String[]{"accessid", "message_id"}
                                , new Object[]{SPUtils.getAccessId(mContext), list.get(position).getMessage_id()})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<MessageListBean.MessageList>> response) {

                        // Sets status 1 on the local entry so the row can redraw with its new
                        // status without reloading the page.
                        MessageListBean.MessageList messageList = list.get(position);
                        messageList.setMessage_status(1);
                        list.set(position, messageList);
                        mAdapter.notifyDataSetChanged();
                        Bundle bundle = new Bundle();
                        // The details screen receives the message object returned by message_read,
                        // not the list entry.
                        bundle.putSerializable("bean", response.body().getContent());
                        ActivityUtils.startActivity(mContext, MessageDetailsActivity.class, bundle);


                    }
                });


    }
}
