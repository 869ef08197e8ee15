/*
 * Settings screen with a push-notification switch, a version line, and entries for about,
 * feedback, upgrade check and logout. initView asks the server for the user's push setting
 * ("user_set") and checks the switch when the content equals "1". Tapping the switch posts
 * "push_set" with only the access id. Logout posts "user_logout", and only after a successful
 * reply does it clear the stored user data and close the screen.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.BaseUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.tencent.bugly.beta.Beta;

/**
 * @Description:(设置)
 */
public class SettingActivity extends BaseActivity {


    @BindView(R.id.setting_push)
    Switch settingPush;
    @BindView(R.id.setting_version)
    TextView settingVersion;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        OkGo.<CommonResponseBean<String>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<String>>(SettingActivity.this, CreateJsonUtils
                        .getInstance().getRequest("user_set", mContext, new String[]{"accessid"}, new Object[]{SPUtils
                                .getAccessId(mContext)})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<String>> response) {
                        // Any content other than exactly "1", such as "0", leaves the switch
                        // unchecked.
                        settingPush.setChecked(response.body().getContent().equals("1"));
                    }
                });
    }

    @Override
    protected void initDate() {
        // Shows "V" followed by whatever BaseUtils.geVersionCode returns.
        settingVersion.setText("V" + BaseUtils.geVersionCode(mContext));
    }

    @OnClick({R.id.setting_we, R.id.setting_feedback, R.id.setting_version_layout, R.id.setting_exit})
    public void onClick(View view) {
        // One handler serves four views, and the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.setting_we:
                ActivityUtils.openWebActivity(mContext, "", "http://m.carservice.example/about/introduce.do");
                break;
            case R.id.setting_feedback:
                ActivityUtils.startActivity(mContext, FeedbackActivity.class);
                break;
            case R.id.setting_exit:
                OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL)
                        .execute(new DialogCallback<CommonResponseBean<Void>>(SettingActivity.this, CreateJsonUtils
                                .getInstance().getRequest("user_logout", mContext, new String[]{"accessid"},
                                        new Object[]{SPUtils.getAccessId(mContext)})) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<Void>> response) {
                                // Local user info is cleared only inside onSuccess, so a failed
                                // logout request leaves the stored login on the device.
                                SPUtils.CleanUserInfo(mContext);
                                finish();
                            }
                        });
                break;
            case R.id.setting_version_layout:
                // Asks the Bugly Beta module to check for a newer app version.
                Beta.checkUpgrade();
                break;
            default:
                break;
        }
    }

    /**
     * The switch flips its own checked state when tapped. This request carries only accessid, not
     * the new state, and the toast appears only after the server reports success.
     */
    @OnClick(R.id.setting_push)
    public void onClick() {
        OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<Void>>(SettingActivity.this, CreateJsonUtils
                        .getInstance().getRequest("push_set", mContext, new String[]{"accessid"}, new Object[]{SPUtils
                                .getAccessId(mContext)})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<Void>> response) {
                        showToast("设置成功");
                    }
                });
    }
}
