/*
 * Shows a loan withdrawal form filled from a WithdrawalsBean passed in the launching Intent under
 * the key "bean", lets the user type an amount and pick a term, then posts a loan_apply request.
 * initView reads the bean, and initDate uses it to fill the limits, bank account and hint texts,
 * so initDate depends on initView having run first. The amount field and the term picker each echo
 * their value into a summary label. The submit button checks that both are non-empty and sends
 * them with the stored access id. Whether the term is counted in periods or in days is decided
 * everywhere by bean.getPeriods() > 1.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.WithdrawalsBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.DialogUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.utils.SpanUtils;

public class WithdrawalsActivity extends BaseActivity {
    @BindView(R.id.Withdrawals_sum_money)
    TextView WithdrawalsSumMoney;
    @BindView(R.id.Withdrawals_bankInfo)
    TextView WithdrawalsBankInfo;
    @BindView(R.id.Withdrawals_loan_money_hint)
    TextView WithdrawalsLoanMoneyHint;
    @BindView(R.id.Withdrawals_loan_money)
    EditText WithdrawalsLoanMoney;
    @BindView(R.id.Withdrawals_loan_day)
    TextView WithdrawalsLoanDay;
    @BindView(R.id.Withdrawals_loan_money_tv)
    TextView WithdrawalsLoanMoneyTv;
    @BindView(R.id.Withdrawals_loan_day_tv)
    TextView WithdrawalsLoanDayTv;
    @BindView(R.id.Withdrawals_loan_day_hint)
    TextView Withdrawals_loan_day_hint;

    /**
     * Loan limits and account details for this screen; null until initView reads the extras, and
     * read by every later method.
     */
    private WithdrawalsBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawals;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("我要提现", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getExtras() and its "bean" entry must be present; CarBillListAdapter puts the
        // loan_usable response content there before starting this screen.
        bean = (WithdrawalsBean) getIntent().getExtras().getSerializable("bean");
    }

    @Override
    protected void initDate() {
        WithdrawalsSumMoney.setText(bean.getLoan_max());
        WithdrawalsBankInfo.setText("收款账号:" + bean.getBank_account() + "  " + bean.getBank_name());

        WithdrawalsLoanMoneyHint.setText(new SpanUtils().
                append("您计划借多少").
                append("(注:最低借款金额" + bean.getLoan_min() + "元)").
                setFontSize(12, true).
                create());
        // With more than one period the hint also states the days in each period, e.g. "(注:每期30天)"
        // when getDays_min() gives 30; otherwise only the plain question is shown.
        if (bean.getPeriods() > 1) {
            Withdrawals_loan_day_hint.setText(new SpanUtils().
                    append("您计划借多久").
                    append("(注:每期" + bean.getDays_min() + "天)").
                    setFontSize(12, true).
                    create());
        } else {
            Withdrawals_loan_day_hint.setText("您计划借多久");
        }

        WithdrawalsLoanMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Appending "" turns the Editable into a String; an emptied field resets the
                // summary label to its bare caption rather than showing "借款金额 元".
                if (!TextUtils.isEmpty(s + "")) {
                    WithdrawalsLoanMoneyTv.setText("借款金额 " + s.toString() + "元");
                } else {
                    WithdrawalsLoanMoneyTv.setText("借款金额");
                }
            }
        });

    }

    @OnClick({R.id.Withdrawals_loan_day, R.id.Withdrawals})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Withdrawals_loan_day:
                // The allowed terms arrive as a comma-separated list, and each one gets its unit
                // appended for display, e.g. "7,14" becomes "7天" and "14天", or "3期" and "6期" when
                // periods exceed one.
                String[] strings = bean.getDay_asc().split(",");
                for (int i = 0; i < strings.length; i++) {
                    strings[i] = strings[i] + (bean.getPeriods() > 1 ? "期" : "天");
                }
                DialogUtils.showSingDialog(
                        "选择借款" + (bean.getPeriods() > 1 ? "期" : "天") + "数",
                        strings,
                        mContext, new DialogUtils.DialogInterface() {
                            @Override
                            public void backValue(int position, String value) {
                                // The chosen value keeps its unit, so the summary reads e.g. "借款天数
                                // 14天", and the same text in WithdrawalsLoanDay is what the submit
                                // branch later trims to "14".
                                WithdrawalsLoanDayTv.setText((bean.getPeriods() > 1 ? "分 " : "借款天数 ") + value);
                                WithdrawalsLoanDay.setText(value);
                            }
                        });
                break;
            case R.id.Withdrawals:
                // Appending "" converts the Editable to a String; the amount is sent exactly as
                // typed.
                String money = WithdrawalsLoanMoney.getText() + "";
                String day = WithdrawalsLoanDay.getText() + "";

                if (TextUtils.isEmpty(money)) {
                    showToast("请输入借款金额");
                    return;
                }

                // WithdrawalsLoanDay is written only by the dialog callback in this class, so an
                // empty value means no term has been picked yet; this check also keeps the
                // substring below from getting an end index of -1.
                if (TextUtils.isEmpty(day)) {
                    showToast("请输入借款" + (bean.getPeriods() > 1 ? "期数" : "天数"));
                    return;
                }

                // the selected value ends with its unit character, which is dropped before sending
                OkGo.<CommonResponseBean<WithdrawalsBean>>post(HttpURL.BASE_URL)
                        .execute(new DialogCallback<CommonResponseBean<WithdrawalsBean>>(
                                this, CreateJsonUtils.getInstance().getRequest("loan_apply",
                                mContext, new String[]{"accessid", "loan_money", "loan_days"},
                                new String[]{SPUtils.getAccessId(mContext), money, day.substring(0, day.length() - 1)}
                        )) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<WithdrawalsBean>> response) {
                                // On success a toast is shown and the screen closes, returning to
                                // whatever started it.
                                showToast("提交借款成功");
                                finish();
                            }
                        });

                break;
        }
    }
}
