/*
 * Drives one form in two modes, chosen by the boolean extra "register". The code button asks for
 * an SMS to the phone. The submit button sends phone, code and password either as a registration
 * or as a password reset. Both buttons go through one onClick and are told apart by view id. A
 * MyCountDown bound to the code button is created in initView, started only after the SMS request
 * succeeds, and cancelled in onDestroy. Submit does not require the code button to have been
 * pressed first, only that all three fields are filled.
 */
package com.telvero.breadcar.ui.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.net.BaseObserver;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DataManager;
import com.telvero.breadcar.net.RxHttpCallBack;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.MyCountDown;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sets a new password: an SMS code for the phone ("sms_send"), then the phone, code and new
 * password ("user_iforgot"). Opened with the extra "register", the same form registers a new user
 * ("user_reg").
 */
public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.forget_phone)
    EditText forgetPhone;
    @BindView(R.id.forget_code)
    EditText forgetCode;
    @BindView(R.id.forget_get_code)
    TextView forgetGetCode;
    @BindView(R.id.forget_password)
    EditText forgetPassword;
    private MyCountDown myCountDown;
    /**
     * False when the extra is absent, so a plain start opens password reset. It is read once in
     * initView and used again by onClick for the action, the prompts and the success text.
     */
    private boolean register;

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        register = getIntent().getBooleanExtra("register", false);
        setTitleBar(register ? "注册" : "找回密码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only registration changes the hint; reset keeps whatever hint the layout sets.
        if (register) forgetPassword.setHint("请输入密码");
        // 60000 ms with a 1000 ms tick, so once started the button counts down for about 60
        // seconds.
        myCountDown = new MyCountDown(60000, 1000, forgetGetCode);
    }

    @Override
    protected void initDate() {

    }

    @OnClick({R.id.forget_get_code, R.id.forget_submit})
    public void onClick(View view) {
        String phone = forgetPhone.getText().toString();
        switch (view.getId()) {
            case R.id.forget_get_code:
                // A code needs only the phone; an empty phone stops here before any request is
                // made.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                DataManager.getInstance().postCode(CreateJsonUtils.getInstance().getRequest("sms_send", mContext,
                        new String[]{"login_mobile"}, new Object[]{phone}), mContext)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Void>(mContext, new RxHttpCallBack<Void>(this, "") {
                            @Override
                            public void onSuccess(CommonResponseBean<Void> t) {
                                super.onSuccess(t);
                                showToast("验证码已发送");
                                // The countdown starts only after the server accepts the request,
                                // so a failed send leaves the button usable for an immediate
                                // retry.
                                myCountDown.start();
                            }
                        }));
                break;
            case R.id.forget_submit:
                String code = forgetCode.getText().toString();
                String password = forgetPassword.getText().toString();
                // Fields are checked in the order phone, code, password, and the first empty one
                // is the only prompt shown.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else if (TextUtils.isEmpty(password)) {
                    showToast(register ? "请输入密码" : "请输入新密码");
                } else {
                    // Both modes send the same three keys and differ only in the action name and
                    // the DataManager method; for example, register=true sends "user_reg" through
                    // register().
                    String request = CreateJsonUtils.getInstance().getRequest(register ? "user_reg" : "user_iforgot", mContext,
                            new String[]{"login_mobile", "validatecode", "password"}, new Object[]{phone, code, password});
                    (register ? DataManager.getInstance().register(request, mContext)
                            : DataManager.getInstance().postCommonByVoid(request, mContext))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<Void>(mContext, new RxHttpCallBack<Void>(this, "") {
                                @Override
                                public void onSuccess(CommonResponseBean<Void> t) {
                                    super.onSuccess(t);
                                    showToast(register ? "注册成功" : "密码修改成功");
                                    finish();
                                }
                            }));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, which would otherwise keep updating the button after the
        // activity is destroyed.
        myCountDown.cancel();
        super.onDestroy();
    }
}
