/*
 * Collects a bank card number and phone number for a holder whose name and ID number come from the
 * launching Intent, then submits them as a "bank_add" request. initView reads the extras before
 * initDate puts name and ID on screen, so those fields must be set first. The card number and ID
 * number are encrypted for the request, but the plain values are kept for the next screen. On
 * success, the isBinding flag decides between simply closing and opening BankCardConfirmActivity
 * with the server's requestno and the entered details.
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
import com.telvero.breadcar.utils.DesUtils;
import com.telvero.breadcar.utils.JsonUtils;
import com.telvero.breadcar.utils.SPUtils;

public class CreateBankCardActivity extends BaseActivity {
    @BindView(R.id.CreateBankCardName)
    TextView CreateBankCardName;
    @BindView(R.id.CreateBankIDCardCode)
    TextView CreateBankIDCardCode;
    @BindView(R.id.CreateBankCardBankCode)
    EditText CreateBankCardBankCode;
    @BindView(R.id.CreateBankCardPhone)
    EditText CreateBankCardPhone;
    /**
     * Holder name and ID number from the Intent, shown read-only and reused in both the request
     * and the confirmation bundle.
     */
    private String name;
    private String IDCard;
    private boolean isBinding;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_bank_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getExtras() is dereferenced directly, so the launcher must attach an extras bundle or
        // this throws a NullPointerException.
        IDCard = getIntent().getExtras().getString("IDCard");
        name = getIntent().getExtras().getString("name");
        // getBoolean yields false when the key is absent, so a launcher that omits isBinding gets
        // the confirmation path.
        isBinding = getIntent().getExtras().getBoolean("isBinding");
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("添加银行卡", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {
        CreateBankCardName.setText(name);
        CreateBankIDCardCode.setText(IDCard);
    }

    @OnClick(R.id.CreateBankCardCreate)
    public void onClick() {
        String bankCode = CreateBankCardBankCode.getText().toString();
        String phone = CreateBankCardPhone.getText().toString();
        // Only emptiness is checked, card number first: with both fields blank, only the card
        // prompt appears and nothing is sent.
        if (TextUtils.isEmpty(bankCode)) {
            showToast("请填写银行卡号");
        } else if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号码");
        } else {
            // card number and ID number are sent DES-encrypted with the user's key
            OkGo.<CommonResponseBean<JsonObject>>post(HttpURL.BASE_URL).execute(new DialogCallback<CommonResponseBean<JsonObject>>(this, CreateJsonUtils.getInstance().getRequest("bank_add", mContext, new String[]{"accessid", "bank_account", "id_name", "id_no", "phone"}, new String[]{SPUtils.getAccessId(mContext), DesUtils.encrypt(bankCode, SPUtils.getDesKey(mContext)), name, DesUtils.encrypt(IDCard, SPUtils.getDesKey(mContext)), phone})) {
                @Override
                public void onSuccess(Response<CommonResponseBean<JsonObject>> response) {
                    // True means just return to the caller. False forwards to the confirmation
                    // step and leaves this screen on the back stack.
                    if (isBinding) {
                        finish();
                    } else {
                        Bundle bundle = new Bundle();
                        // The requestno is pulled out of the response content's JSON text. The
                        // bundle carries the unencrypted card and ID numbers, not the encrypted
                        // ones that were sent.
                        bundle.putString("requestno", JsonUtils.getInstance().getJsonObject(response.body().getContent().toString(), "requestno"));
                        bundle.putString("name", name);
                        bundle.putString("IDCard", IDCard);
                        bundle.putString("bankCode", bankCode);
                        bundle.putString("phone", phone);
                        ActivityUtils.startActivity(mContext, BankCardConfirmActivity.class, bundle);
                    }
                }
            });
        }
    }
}
