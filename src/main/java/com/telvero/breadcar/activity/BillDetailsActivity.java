/*
 * Renders a bill passed in as a Serializable extra and lets the user act on it. initView reads the
 * bill into the bean field. initDate uses that field, so it depends on initView running first.
 * initDate fills in the amount, stage and due date and copies any renewals into the list the
 * adapter shares. The repay button checks repay_status locally, while the extension button first
 * asks the server and then passes its reply on.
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
import com.telvero.breadcar.adapter.BillDetailsAdapter;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.BillDetailsBean;
import com.telvero.breadcar.bean.ExtensionBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One bill (extra "bean") and its renewals. Repay opens RepaymentActivity; extend sends
 * "renewal_apply" and opens ExtensionActivity. DialogRepayment closes this screen once either is
 * confirmed.
 */
public class BillDetailsActivity extends BaseActivity {
    @BindView(R.id.bill_details_money)
    TextView billDetailsMoney;
    @BindView(R.id.bill_details_stage)
    TextView billDetailsStage;
    @BindView(R.id.bill_details_date)
    TextView billDetailsDate;
    @BindView(R.id.bill_details_RecyclerView)
    RecyclerView mRecyclerView;

    private BillDetailsBean bean;
    /**
     * Shared with BillDetailsAdapter and filled once, in initDate.
     */
    private List<BillDetailsBean.RenewalList> list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_bill_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("账单详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The screen must be started with a Bundle holding a BillDetailsBean under "bean". Without
        // any extras, getExtras() returns null and this line throws.
        bean = (BillDetailsBean) getIntent().getExtras().getSerializable("bean");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(new BillDetailsAdapter(mContext, list));
    }

    @Override
    protected void initDate() {
        billDetailsMoney.setText("应还金额:" + bean.getTotalMoney() + "元");
        billDetailsStage.setText("第" + bean.getCurrent_stage() + "/" + bean.getTotal_stage() + "期");
        // repay_end_time is taken as seconds and multiplied by 1000L. The L makes the product a
        // long, so a value such as 2000000000 becomes 2000000000000 without int overflow. The date
        // is formatted as yyyy-MM-dd in the device locale.
        billDetailsDate.setText("还款日:" + TimeUtil.millis2String(bean.getRepay_end_time() * 1000L, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
        // renewal_list is present only once the loan has been renewed.
        if (bean.getRenewal_list() != null) {
            list.addAll(bean.getRenewal_list());
        }
        // Notified even when no renewals were added. The adapter is reached through the
        // RecyclerView because the activity keeps no field for it.
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @OnClick({R.id.bill_details_repay, R.id.bill_details_extension})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bill_details_repay:
                // Only status 0 opens the repayment screen; every other status shows a toast and
                // the user stays here.
                if (bean.getRepay_status() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    ActivityUtils.startActivity(mContext, RepaymentActivity.class, bundle);
                } else {
                    showToast("该账单暂不能还款");
                }
                break;
            case R.id.bill_details_extension:
                OkGo.<CommonResponseBean<ExtensionBean>>post(HttpURL.BASE_URL)
                        .execute(new DialogCallback<CommonResponseBean<ExtensionBean>>(this, CreateJsonUtils.getInstance()
                                .getRequest("renewal_apply", mContext, new String[]{"accessid", "loan_no", "repay_no"}
                                        , new Object[]{SPUtils.getAccessId(mContext), bean.getLoan_no(), bean.getRepay_no()})) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<ExtensionBean>> response) {
                                Bundle bundle = new Bundle();
                                bundle.putString("repay_no", bean.getRepay_no());
                                // The raw seconds value is passed on, not the millisecond value
                                // used for display above.
                                bundle.putLong("repay_time", bean.getRepay_end_time());
                                bundle.putSerializable("bean", response.body().getContent());
                                ActivityUtils.startActivity(mContext, ExtensionActivity.class, bundle);
                            }
                        });
                break;
        }
    }
}
