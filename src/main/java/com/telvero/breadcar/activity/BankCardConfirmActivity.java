/*
 * Second step of binding a bank card: it shows the holder name, ID number, card number and phone
 * passed in by the previous screen, and lets the user submit a verification code or ask for a new
 * one. The requestno from the extras links the confirm and resend requests. Each successful resend
 * replaces requestno, so a later confirm sends the newest one received. A countdown on the resend
 * view starts when the screen opens and again after each resend, and onDestroy cancels it. A
 * successful confirm closes both this screen and CreateBankCardActivity.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.JsonUtils;
import com.telvero.breadcar.utils.MyCountDown;
import com.telvero.breadcar.utils.SPUtils;

public class BankCardConfirmActivity extends BaseActivity {

    @BindView(R.id.CreateBankCardConfirmName)
    TextView CreateBankCardConfirmName;
    @BindView(R.id.CreateBankCardConfirmIDCard)
    TextView CreateBankCardConfirmIDCard;
    @BindView(R.id.CreateBankCardConfirmCardCode)
    TextView CreateBankCardConfirmCardCode;
    @BindView(R.id.CreateBankCardConfirmPhone)
    TextView CreateBankCardConfirmPhone;
    @BindView(R.id.CreateBankCardBankConfirmCode)
    EditText CreateBankCardBankConfirmCode;
    @BindView(R.id.CreateBankCardBankConfirmGetCode)
    TextView CreateBankCardBankConfirmGetCode;

    private String name;
    private String IDCard;
    private String bankCode;
    private String phone;
    /**
     * Starts as the value from the launching screen. It is overwritten by each successful
     * bank_resend response and is sent with every confirm and resend request.
     */
    private String requestno;
    private MyCountDown myCountDown;

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_card_confirm;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("银行卡认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The launching screen must pass a Bundle with these five string keys. getExtras() returns
        // null when no extras were set, and this line would then throw.
        requestno = getIntent().getExtras().getString("requestno");
        name = getIntent().getExtras().getString("name");
        IDCard = getIntent().getExtras().getString("IDCard");
        bankCode = getIntent().getExtras().getString("bankCode");
        phone = getIntent().getExtras().getString("phone");
        CreateBankCardConfirmName.setText(name);
        CreateBankCardConfirmIDCard.setText(IDCard);
        CreateBankCardConfirmCardCode.setText(bankCode);
        CreateBankCardConfirmPhone.setText(phone);

        // The countdown is built with 60000, 1000 and the resend view, then started at once, so it
        // runs from the moment the screen opens.
        myCountDown = new MyCountDown(60000, 1000, CreateBankCardBankConfirmGetCode);
        myCountDown.start();
    }

    @Override
    protected void initDate() {

    }

    @OnClick({R.id.CreateBankCardConfirm, R.id.CreateBankCardBankConfirmGetCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.CreateBankCardConfirm://提交验证码完成绑定
                String code = CreateBankCardBankConfirmCode.getText().toString();
                // An empty code stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                // Sends bank_confirmCard with the access id, the current requestno and the typed
                // code. The Void content type means only the success callback matters here.
                OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL)
                        .execute(new DialogCallback<CommonResponseBean<Void>>(BankCardConfirmActivity.this,
                                CreateJsonUtils.getInstance().getRequest("bank_confirmCard", mContext, new String[]{"accessid", "requestno", "validatecode"},
                                        new String[]{SPUtils.getAccessId(mContext), requestno, code})) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<Void>> response) {
                                showToast("银行卡绑定成功");
                                // Also closes the card entry screen, so the user does not land
                                // back on it after binding.
                                ActivityUtils.finishActivity(CreateBankCardActivity.class);
                                finish();
                            }
                        });
                break;
            case R.id.CreateBankCardBankConfirmGetCode://请求验证码
                OkGo.<CommonResponseBean<JsonObject>>post(HttpURL.BASE_URL)
                        .execute(new DialogCallback<CommonResponseBean<JsonObject>>(this, CreateJsonUtils.getInstance().
                                getRequest("bank_resend", mContext, new String[]{"accessid", "requestno"}, new String[]{SPUtils.getAccessId(mContext), requestno})) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<JsonObject>> response) {
                                // Takes the new requestno from the response content so the next
                                // confirm matches the latest code, then restarts the countdown on
                                // the resend view.
                                requestno = JsonUtils.getInstance().getJsonObject(response.body().getContent().toString(), "requestno");
                                myCountDown.start();
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown started in initView or after a resend, before the activity is torn
        // down.
        myCountDown.cancel();
        super.onDestroy();
    }
}
