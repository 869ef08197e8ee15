/*
 * Collects the real name and ID number for the first verification step. initDate posts
 * "auth_agninfo" and fills both fields from any content the server returns. The submit button
 * posts the two typed values as "id_name" and "id_no" with "auth_submit". Every request goes to
 * the single HttpURL.BASE_URL, with CreateJsonUtils packing the action name and the access id from
 * SPUtils into the request body. Only onSuccess is overridden, so this activity itself does
 * nothing more when a request fails and the screen stays as it was.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.AuthOneFillBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;

/**
 * First verification step: real name and ID number, prefilled from "auth_agninfo" and sent with
 * "auth_submit"; then the second step opens.
 */
public class AuthOneActivity extends BaseActivity {
    @BindView(R.id.auth_one_name)
    EditText authOneName;
    @BindView(R.id.auth_one_id_card)
    EditText authOneIdCard;

    @Override
    protected int getLayout() {
        return R.layout.activity_auth_one;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("实名认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {
        OkGo.<CommonResponseBean<AuthOneFillBean>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<AuthOneFillBean>>(this, CreateJsonUtils.getInstance()
                        .getRequest("auth_agninfo", mContext, new String[]{"accessid"}
                                , new Object[]{SPUtils.getAccessId(mContext)})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<AuthOneFillBean>> response) {
                        AuthOneFillBean bean = response.body().getContent();
                        // With null content both fields keep whatever the layout gave them, so the
                        // user types from scratch.
                        if (bean != null) {
                            authOneName.setText(bean.getUser_name());
                            authOneIdCard.setText(bean.getCard_no());
                        }
                    }
                });
    }

    @OnClick(R.id.auth_one_submit)
    public void onClick() {
        String name = authOneName.getText().toString();
        String idCard = authOneIdCard.getText().toString();
        // The name is checked first, so when both fields are empty only the name prompt shows.
        // Text of spaces only is not empty to TextUtils.isEmpty and is sent as it is.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入真实姓名");
        } else if (TextUtils.isEmpty(idCard)) {
            showToast("请输入身份证号码");
        } else {
            OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL)
                    .execute(new DialogCallback<CommonResponseBean<Void>>(this, CreateJsonUtils.getInstance()
                            .getRequest("auth_submit", mContext, new String[]{"accessid", "id_name", "id_no"}
                                    , new Object[]{SPUtils.getAccessId(mContext), name, idCard})) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<Void>> response) {
                            // The second step is started before this screen finishes, so going
                            // back from step two skips this step.
                            ActivityUtils.startActivity(mContext, AuthTwoActivity.class);
                            finish();
                        }
                    });
        }
    }
}
