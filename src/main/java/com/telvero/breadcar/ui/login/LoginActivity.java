/*
 * Runs the login screen. The submit click checks both fields, then sends a "user_login" request
 * through DataManager. On success it saves the response content with SPUtils as JSON, which
 * SPUtils.getUserInfo later parses back into a UserInfoBean. LoginActivity_ViewBinding fills the
 * three view fields and routes the two clicks to onRegister and onClick.
 */
package com.telvero.breadcar.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.UserInfoBean;
import com.telvero.breadcar.net.BaseObserver;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DataManager;
import com.telvero.breadcar.net.RxHttpCallBack;
import com.telvero.breadcar.ui.password.ForgetPasswordActivity;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Logs in with phone and password ("user_login"); the user returned is stored in SPUtils and the
 * screen closes. The title bar's 注册 opens the SMS-code form in registration mode.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.toolBar_tvRight)
    TextView toolBarTvRight;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        // The back arrow only closes this screen and saves nothing.
        setTitleBar("登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolBarTvRight.setText("注册");
        toolBarTvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initDate() {

    }

    @OnClick(R.id.toolBar_tvRight)
    public void onRegister() {
        // Passes register=true, which ForgetPasswordActivity reads in initView to switch its
        // title, hint and submit action to registration. This screen is not finished, so it stays
        // underneath.
        startActivity(new Intent(mContext, ForgetPasswordActivity.class).putExtra("register", true));
    }

    @OnClick(R.id.login_submit)
    public void onClick() {
        String phone = loginPhone.getText().toString();
        String password = loginPassword.getText().toString();
        // The phone is checked before the password, so with both empty only the phone prompt
        // shows. No request is sent until both are non-empty. Values are not trimmed, so a single
        // space passes the check.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
        } else if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
        } else {
            // CreateJsonUtils.getRequest pairs keys and values by position, giving content
            // {"login_mobile": phone, "password": password}. The call runs on the io scheduler and
            // the callback on the main thread, so the callback may touch views.
            DataManager.getInstance().login(CreateJsonUtils.getInstance().getRequest("user_login", mContext,
                    new String[]{"login_mobile", "password"}, new Object[]{phone, password}), mContext)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<UserInfoBean>(mContext, new RxHttpCallBack<UserInfoBean>(this, "") {
                        @Override
                        public void onSuccess(CommonResponseBean<UserInfoBean> t) {
                            super.onSuccess(t);
                            // The user key's presence in SPUtils marks the user as logged in, and
                            // the access id and keys are later read from this stored JSON.
                            SPUtils.setUserInfo(mContext, new Gson().toJson(t.getContent()));
                            showToast("登录成功");
                            finish();
                        }
                    }));
        }
    }
}
