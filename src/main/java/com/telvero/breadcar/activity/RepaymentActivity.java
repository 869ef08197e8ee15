/*
 * Confirms repayment of one bill instalment. It renders the bill passed in the launching intent,
 * lets the user pick a coupon through a separate list activity, and posts a repay_confirm request.
 * The chosen coupon travels from onActivityResult to the confirm click through the coupon
 * TextView's tag, which stays null if none was picked. On success, the loan number, repayment
 * number, returned request number and coupon id are joined into one comma-separated string for
 * DialogRepayment.
 */
package com.telvero.breadcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.BillDetailsBean;
import com.telvero.breadcar.bean.CouponItemListBean;
import com.telvero.breadcar.dialog.DialogRepayment;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.JsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class RepaymentActivity extends BaseActivity {

    @BindView(R.id.repayment_money)
    TextView repaymentMoney;

    @BindView(R.id.repayment_date)
    TextView repaymentDate;

    @BindView(R.id.repayment_money_principal)
    TextView repaymentMoneyPrincipal;

    @BindView(R.id.repayment_money_time)
    TextView repaymentMoneyTime;

    @BindView(R.id.repayment_service)
    TextView repaymentService;

    @BindView(R.id.repayment_over_time)
    TextView repaymentOverTime;

    @BindView(R.id.repayment_over_money)
    TextView repaymentOverMoney;

    @BindView(R.id.repayment_coupon)
    TextView repaymentCoupon;

    /**
     * Bill being repaid. It is set once in initView from the intent extra and read again when
     * confirming.
     */
    private BillDetailsBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_repayment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("确认还款", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbar.setBackgroundResource(R.drawable.line_graye5_bottom);
        // The launching intent must carry a serializable BillDetailsBean under the key bean;
        // without extras this line throws a NullPointerException.
        bean = (BillDetailsBean) getIntent().getExtras().getSerializable("bean");
        repaymentMoney.setText(bean.getTotalMoney());
        repaymentDate.setText("第" + bean.getCurrent_stage() + "期");
        repaymentMoneyPrincipal.setText(bean.getLoan_capital());
        // The end time is scaled by 1000 before formatting, so a value of 86,400 becomes
        // 86,400,000 milliseconds. The pattern is applied in the device's default locale.
        repaymentMoneyTime.setText(TimeUtil.millis2String(bean.getRepay_end_time() * 1000, new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())));
        repaymentService.setText(bean.getLoan_interest() + "元");
        repaymentOverTime.setText(bean.getOverdue_days() + "天");
        repaymentOverMoney.setText(bean.getLoan_latefee() + "元");
    }

    @Override
    protected void initDate() {

    }

    @OnClick({R.id.repayment_coupon_layout, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.repayment_coupon_layout:
                // The coupon picked there comes back through onActivityResult, which acts only on
                // request code 1.
                ActivityUtils.openCouponListActivity(this, -1, 1);
                break;
            case R.id.btn_ok:
                // Null until a coupon has been picked; after that it holds the coupon id that
                // onActivityResult stored.
                Object couponId = repaymentCoupon.getTag();
                // When no coupon was chosen, coupon_id is sent empty; return_url is always sent
                // empty.
                OkGo.<CommonResponseBean<JsonObject>>post(HttpURL.BASE_URL)
                        .execute(new DialogCallback<CommonResponseBean<JsonObject>>(RepaymentActivity.this,
                                CreateJsonUtils.getInstance().getRequest("repay_confirm", mContext,
                                        new String[]{"accessid", "loan_no", "repay_no", "coupon_id", "return_url"},
                                        new Object[]{SPUtils.getAccessId(mContext), bean.getLoan_no(), bean.getRepay_no(), couponId != null ? couponId : "", ""})) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<JsonObject>> response) {
                                // The dialog receives one comma-joined string. For loan A,
                                // repayment B and request C with no coupon, it is A,B,C followed
                                // by a comma and two spaces.
                                DialogRepayment.newInstance(0, bean.getLoan_no() + "," + bean.getRepay_no() + "," + JsonUtils.getInstance().getJsonObject(response.body().getContent().toString(), "requestno") + "," + (couponId != null ? couponId : "  ")).show(getSupportFragmentManager());
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Both RESULT_OK and request code 1 are required, so a cancelled coupon pick leaves
            // any earlier choice in place.
            if (requestCode == 1) {
                // This local bean is the picked coupon and shadows the bill field, which is left
                // unchanged.
                CouponItemListBean.CouponListBean bean = (CouponItemListBean.CouponListBean) data.getExtras().getSerializable("bean");
                repaymentCoupon.setText("-" + bean.getCoupon_value());
                // The tag, not the displayed text, is what btn_ok sends as coupon_id.
                repaymentCoupon.setTag(bean.getCoupon_id());
            }
        }
    }
}
