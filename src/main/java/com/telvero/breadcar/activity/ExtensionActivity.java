/*
 * Shows a loan's extension terms from an ExtensionBean plus the repayment number and due time from
 * the Intent, and confirms the extension with a "renewal_confirm" request. initDate shows the days
 * left, the new end date and the total fee. Server times are in seconds and are multiplied by 1000
 * before formatting. The agreement text opens a web page built from the loan number and the user's
 * access id and key. Confirming needs the checkbox ticked; on success a DialogRepayment receives
 * the repayment number and the returned requestno.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.ExtensionBean;
import com.telvero.breadcar.dialog.DialogRepayment;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.JsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.utils.SpanUtils;
import com.telvero.breadcar.utils.TimeUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ExtensionActivity extends BaseActivity {

    @BindView(R.id.extension_hint)
    TextView extensionHint;
    @BindView(R.id.extension_date)
    TextView extensionDate;
    @BindView(R.id.extension_day)
    TextView extensionDay;
    @BindView(R.id.extension_money)
    TextView extensionMoney;
    @BindView(R.id.extension_cb)
    CheckBox extensionCb;
    @BindView(R.id.extension_ht)
    TextView extensionHt;

    /**
     * Due time in seconds, as read from the Intent; it is converted to milliseconds where it is
     * used.
     */
    private long repay_time;
    private String repay_no;
    private ExtensionBean bean;
    private DialogRepayment dialogRepayment;

    @Override
    protected int getLayout() {
        return R.layout.activity_extension;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("展期", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        repay_no = getIntent().getExtras().getString("repay_no");
        repay_time = getIntent().getExtras().getLong("repay_time");
        // bean is used in initDate without a null check, so the launcher must supply it.
        bean = (ExtensionBean) getIntent().getExtras().getSerializable("bean");
    }

    @Override
    protected void initDate() {
        // The due time is scaled to milliseconds and the span is measured in units of 24*3600*1000
        // = 86,400,000 ms. For example, a due time 259,200 s ahead becomes 259,200,000 ms, which
        // is 3 days.
        extensionHint.setText("距离到期还有" + TimeUtil.getTimeSpan(System.currentTimeMillis(), repay_time * 1000L, 24 * 3600 * 1000) + "天,您可以展期以延长借款期限");
        // The end time goes from seconds to milliseconds and is printed as year, month and day in
        // the device's default locale.
        extensionDate.setText(TimeUtil.millis2String(bean.getRepay_end_time() * 1000L, new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())));
        // The fee is service plus interest added as decimals, e.g. "30.5" and "12" show 42.5元; a
        // non-numeric string throws NumberFormatException.
        extensionMoney.setText(new SpanUtils().append(new BigDecimal(bean.getService_fee()).add(new BigDecimal(bean.getInterest_fee())).toPlainString()).setForegroundColor(mContext, R.color.colorRed)
                .append("元").create());
        // Only the bracketed agreement title is coloured; the lead-in keeps the default text
        // colour.
        extensionHt.setText(new SpanUtils().append("已阅读并同意").append("《贷款展期协议》").setForegroundColor(mContext, R.color.colorBackground).create());
    }

    @OnClick({R.id.extension_ht, R.id.extension_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.extension_ht:
                // The page address embeds the loan number, access id and access key as query
                // parameters, read fresh on each tap.
                ActivityUtils.openWebActivity(mContext, "", "https://m.carloan.example/lanmei/agreeExtend.do?task_no=" + bean.getLoan_no() + "&task_id=" + SPUtils.getAccessId(mContext) + "&task_key=" + SPUtils.getAccessKey(mContext));
                break;
            case R.id.extension_ok:
                // Without the tick, no request is sent and the user is asked to accept the
                // agreement.
                if (extensionCb.isChecked()) {
                    OkGo.<CommonResponseBean<JsonObject>>post(HttpURL.BASE_URL).execute(new DialogCallback<CommonResponseBean<JsonObject>>(this, CreateJsonUtils.getInstance().getRequest("renewal_confirm", mContext, new String[]{"accessid", "repay_no"}, new Object[]{SPUtils.getAccessId(mContext), repay_no})) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<JsonObject>> response) {
                            // The dialog argument is the repayment number and the requestno joined
                            // by a comma, e.g. "R1" and "Q9" give "R1,Q9".
                            DialogRepayment.newInstance(1, repay_no + "," + JsonUtils.getInstance().getJsonObject(response.body().getContent().toString(), "requestno")).show(getSupportFragmentManager());
                        }
                    });
                } else {
                    showToast("请勾选展期协议");
                }
                break;
        }
    }
}
