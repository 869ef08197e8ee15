/*
 * Paged list of car purchase bills with pull-to-refresh and load-more through SmartRefreshLayout.
 * setRefresh registers this activity as the RefreshCallBack. Each refresh calls getRefreshDate,
 * which just reruns initDate. initDate posts breadCar_carRepayInfoList with the page and count
 * values and merges the result into mList. A hidden toolbar button labelled withdraw-now, when
 * tapped, fetches loan_usable and opens WithdrawalsActivity with the result.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.adapter.CarBillListAdapter;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.CarBillListBean;
import com.telvero.breadcar.bean.WithdrawalsBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.net.RefreshCallBack;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CarBillListActivity extends BaseActivity implements RefreshCallBack {

    @BindView(R.id.CarBillListRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.CarBillListSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.toolBar_tvRight)
    TextView toolBarTvRight;

    /**
     * Filled in place: cleared on the first page and appended to on later pages, with the adapter
     * notified after each change.
     */
    private List<CarBillListBean.CarRepayInfoListBean> mList = new ArrayList<>();
    private CarBillListAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_bill_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 设置状态栏颜色
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("购车账单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRefresh(mSmartRefreshLayout, this);
        mAdapter = new CarBillListAdapter(mContext, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        toolBarTvRight.setText("立即提现");
        // The withdraw button gets its label but stays hidden, so onClick runs only if something
        // makes the button visible.
        toolBarTvRight.setVisibility(View.GONE);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDate() {
        OkGo.<CommonResponseBean<CarBillListBean>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<CarBillListBean>>(this,
                        CreateJsonUtils.getInstance().getRequest("breadCar_carRepayInfoList", mContext
                                , new String[]{"accessid", "cur_page", "page_size"}, new Object[]{SPUtils.getAccessId(mContext), page, count})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<CarBillListBean>> response) {
                        // Page 1 means a fresh load, so old rows are dropped first. On page 2, the
                        // new rows are added after the ones already shown.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(response.body().getContent().getCarRepayInfoList());
                        mAdapter.notifyDataSetChanged();
                        // Passes the server's page_info to setFinishRefresh along with the layout,
                        // to close the pending refresh or load-more.
                        setFinishRefresh(mSmartRefreshLayout, response.body().getContent().getPage_info());
                    }
                });
    }

    @Override
    public void getRefreshDate(int page, int count) {
        // The page and count arguments are ignored here; initDate reads its own values.
        initDate();
    }

    @OnClick(R.id.toolBar_tvRight)
    public void onClick() {
        OkGo.<CommonResponseBean<WithdrawalsBean>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<WithdrawalsBean>>(this,
                        CreateJsonUtils.getInstance()
                                .getRequest("loan_usable", mContext, new String[]{"accessid"}, new Object[]{SPUtils.getAccessId(mContext)})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<WithdrawalsBean>> response) {
                        Bundle bundle = new Bundle();
                        // WithdrawalsActivity receives the loan_usable content under the key
                        // "bean".
                        bundle.putSerializable("bean", response.body().getContent());
                        ActivityUtils.startActivity(mContext, WithdrawalsActivity.class, bundle);
                    }
                });
    }
}
