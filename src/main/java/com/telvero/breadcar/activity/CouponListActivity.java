/*
 * Shows the user's coupons, fetched page by page. It can also act as a picker that returns one
 * coupon to the screen that opened it. The "type" extra chooses the mode, where -1 means
 * selection. Each load sends the page and count values, replaces the list on page 1 and appends
 * otherwise. Paging info from the response goes to the refresh layout.
 */
package com.telvero.breadcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.adapter.CouponListAdapter;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.CouponItemListBean;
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

//优惠券列表
public class CouponListActivity extends BaseActivity implements RefreshCallBack, MultiItemTypeAdapter.OnItemClickListener {

    @BindView(R.id.CouponListRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.CouponListSmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Shared with the adapter; loads change this list in place and then notify the adapter.
     */
    private List<CouponItemListBean.CouponListBean> list = new ArrayList<>();
    private CouponListAdapter mAdapter;
    /**
     * The initial 1 is always overwritten in initView.
     */
    private int type = 1;//-1:选择优惠券

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Bundle.getInt returns 0 when "type" is absent, which leaves the screen in plain list
        // mode.
        type = getIntent().getExtras().getInt("type");
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("优惠券", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setRefresh(mRefreshLayout, this);

        mAdapter = new CouponListAdapter(mContext, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initDate() {
        // Sends accessid with the page and count values to the my_coupon action.
        OkGo.<CommonResponseBean<CouponItemListBean>>post(HttpURL.BASE_URL).execute(new DialogCallback<CommonResponseBean<CouponItemListBean>>((Activity) mContext,
                CreateJsonUtils.getInstance().getRequest("my_coupon", mContext, new String[]{"accessid", "cur_page", "page_size"}, new Object[]{SPUtils.getAccessId(mContext),page,count})) {
            @Override
            public void onSuccess(Response<CommonResponseBean<CouponItemListBean>> response) {
                // Page 1 is a fresh load and replaces the list; later pages append. For example,
                // page 2 adds its coupons after those from page 1.
                if(page==1){
                    list.clear();
                }
                list.addAll(response.body().getContent().getCoupon_list());
                mAdapter.notifyDataSetChanged();
                // The response's page_info is passed on so the refresh layout can finish the
                // gesture.
                setFinishRefresh(mRefreshLayout, response.body().getContent().getPage_info());
            }
        });
    }

    @Override
    public void getRefreshDate(int page, int count) {
        // Reloads using the page and count in scope rather than these arguments.
        initDate();
    }

    /**
     * Selection mode only: only a coupon whose use_flag is 0 can be picked, and other taps do
     * nothing.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        //判断是否选择优惠券
        if (type == -1 && list.get(position).getUse_flag()==0) {
            // The picked coupon goes back under "bean" with RESULT_OK, and the screen closes.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", list.get(position));

            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
