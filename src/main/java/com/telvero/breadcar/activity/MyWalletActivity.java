/*
 * Shows the wallet summary fetched with cash_overview: balance, today's revenue and total revenue.
 * The toolbar's right text opens the withdrawal records, the record view opens the revenue
 * records, and the withdraw button first fetches bank details with withdraw_bank and only then
 * opens MyWithdrawalsActivity with the shown balance and those details. Every request sends the
 * stored access id.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.MyWalletBean;
import com.telvero.breadcar.bean.MyWithdrawalsBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;

public class MyWalletActivity extends BaseActivity {


    @BindView(R.id.MyWalletSumMoney)
    TextView MyWalletSumMoney;
    @BindView(R.id.toolBar_tvRight)
    TextView toolBarTvRight;
    @BindView(R.id.MyWalletTodayMoney)
    TextView MyWalletTodayMoney;
    @BindView(R.id.MyWalletTotalMoney)
    TextView MyWalletTotalMoney;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("我的钱包", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // Reuses the base toolbar's right-hand TextView, made visible here, as the link to
        // PresentRecordActivity.
        toolBarTvRight.setText("提现记录");
        toolBarTvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initDate() {
        OkGo.<CommonResponseBean<MyWalletBean>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<MyWalletBean>>(this, CreateJsonUtils.getInstance()
                        .getRequest("cash_overview", mContext, new String[]{"accessid"}
                                , new Object[]{SPUtils.getAccessId(mContext)})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<MyWalletBean>> response) {
                        // Appending an empty string turns each value into text, so setText gets a
                        // CharSequence and never the setText(int) overload that reads an int as a
                        // resource id.
                        MyWalletSumMoney.setText(response.body().getContent().getAccount_balance()+"");
                        MyWalletTodayMoney.setText(response.body().getContent().getToday_revenue()+"");
                        MyWalletTotalMoney.setText(response.body().getContent().getTotal_revenue()+"");
                    }
                });
    }

    /**
     * One handler serves the three clickable views, told apart by id.
     */
    @OnClick({R.id.toolBar_tvRight, R.id.item_quota_apply_two_ok, R.id.MyWalletRecord})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolBar_tvRight:
                ActivityUtils.startActivity(mContext, PresentRecordActivity.class);
                break;
            case R.id.item_quota_apply_two_ok:
                // The withdraw screen needs the bank details, so it is only opened from this
                // request's success callback.
                OkGo.<CommonResponseBean<MyWithdrawalsBean>>post(HttpURL.BASE_URL)
                        .execute(new DialogCallback<CommonResponseBean<MyWithdrawalsBean>>(this, CreateJsonUtils.getInstance()
                                .getRequest("withdraw_bank", mContext, new String[]{"accessid"}
                                        , new Object[]{SPUtils.getAccessId(mContext)})) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<MyWithdrawalsBean>> response) {
                                Bundle bundle = new Bundle();
                                // Passes the balance as currently displayed, read back from the
                                // TextView rather than fetched again.
                                bundle.putString("money",MyWalletSumMoney.getText().toString());
                                bundle.putSerializable("bean", response.body().getContent());
                                ActivityUtils.startActivity(mContext, MyWithdrawalsActivity.class, bundle);
                            }
                        });
                break;
            case R.id.MyWalletRecord:
                // MyWalletRecord opens the revenue records, not the withdrawal records reached
                // from the toolbar.
                ActivityUtils.startActivity(mContext, RevenueRecordActivity.class);
                break;
        }
    }
}
