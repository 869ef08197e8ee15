/*
 * Collects a withdrawal amount and submits it with withdraw_apply. Bank details arrive from
 * MyWalletActivity as the "bean" extra and the balance as the "money" string; the button handler
 * checks the typed amount locally before posting and closes the screen once the server accepts it.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.MyWithdrawalsBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;

public class MyWithdrawalsActivity extends BaseActivity {
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_sxf)
    TextView tvSxf;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.edi_money)
    EditText ediMoney;
    @BindView(R.id.textView6)
    TextView textView6;

    private MyWithdrawalsBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_withdrawals;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        bean = (MyWithdrawalsBean) getIntent().getExtras().getSerializable("bean");
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("提现", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without bean the balance, bank and fee views keep their layout text.
        if (bean != null) {
            tvMoney.setText("奖金余额  "+getIntent().getExtras().getString("money"));
            tvName.setText(bean.getBank_name());
            tvId.setText(bean.getBank_account());
            tvSxf.setText("提现手续费" + bean.getCash_fee() + "元/笔");
        }
    }

    @Override
    protected void initDate() {

    }

    @OnClick(R.id.btn_withdraw)
    public void onClick() {
        String moneyStr = ediMoney.getText().toString();

        // The pattern admits digits with an optional decimal part or a leading dot, such as "12",
        // "12." or ".5", and rejects "-3" or "1e2"; checked first, it keeps parseDouble from
        // seeing unparsable text. Values below 1 then fail too, so ".5" gets the minimum-amount
        // toast.
        if (TextUtils.isEmpty(moneyStr)) {
            showToast("提现金额不能为空");
        } else if (!moneyStr.matches("\\d+\\.?\\d*|\\.\\d+") || Double.parseDouble(moneyStr) < 1) {
            showToast("提现金额不能小于1元");
        } else {
            // The amount is sent as typed, as a string, not as the parsed number.
            OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL)
                    .execute(new DialogCallback<CommonResponseBean<Void>>(this, CreateJsonUtils.getInstance()
                            .getRequest("withdraw_apply", mContext, new String[]{"accessid", "withdraw_money"}
                                    , new Object[]{SPUtils.getAccessId(mContext), moneyStr})) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<Void>> response) {
                            // finish runs only after the server accepts the request.
                            showToast("提现申请提交成功");
                            finish();
                        }
                    });

        }
    }
}
