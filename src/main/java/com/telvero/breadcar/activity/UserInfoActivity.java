/*
 * Shows the user's profile from locally stored user info, and lets the user change the nickname,
 * change the avatar, or open the password screen. `initDate` loads the stored bean into `bean` and
 * fills the views. The nickname dialog is built once in `initView` and sends the new name to the
 * server. The avatar icon opens the picture selector, and its result returns in
 * `onActivityResult`, which uploads the cropped file. After each server success, the matching
 * field of `bean` is updated and the whole bean is written back as JSON, so the stored user info
 * stays in step with the screen.
 */
package com.telvero.breadcar.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.ImageUpdateBean;
import com.telvero.breadcar.bean.UserInfoBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.FileCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.ui.password.ForgetPasswordActivity;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.ImageLoader;
import com.telvero.breadcar.utils.SPUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.List;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.UserInfoUserIcon)
    ImageView UserInfoUserIcon;
    @BindView(R.id.UserInfoPhone)
    TextView UserInfoPhone;
    @BindView(R.id.UserInfoUserName)
    TextView UserInfoUserName;
    @BindView(R.id.UserInfoPassword)
    TextView UserInfoPassword;
    @BindView(R.id.UserInfoUserNameLayout)
    AutoLinearLayout UserInfoUserNameLayout;
    /**
     * Loaded in `initDate` and changed by both server callbacks, which rely on it having been
     * loaded first.
     */
    private UserInfoBean bean;
    private EditText editText;
    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    /**
     * Inflated once and reused as the dialog body, so the text field keeps earlier input between
     * openings.
     */
    private View editTextView=null;

    @Override
    protected int getLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("个人资料", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The dialog is created once here and only shown on later taps, so its buttons and view
        // are not rebuilt.
        builder = new AlertDialog.Builder(this);
        editTextView = getLayoutInflater().inflate(R.layout.item_edittext,null);
        editText = (EditText) editTextView.findViewById(R.id.item_EditText);
        editText.setHint("请输入您的新昵称");
        alertDialog = builder.setTitle("修改您的昵称").setPositiveButton("修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty nickname shows a toast and sends no request; the dialog still closes,
                // because AlertDialog buttons dismiss by default.
                final String nickName = editText.getText().toString();
                if (TextUtils.isEmpty(nickName)) showToast("请输入昵称");
                else OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL)
                        .execute(new DialogCallback<CommonResponseBean<Void>>(UserInfoActivity.this, CreateJsonUtils.getInstance().getRequest("user_nickset",mContext,new String[]{"accessid","nick_name"},
                                new Object[]{SPUtils.getAccessId(mContext),nickName})) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<Void>> response) {
                                // Updates the in-memory bean first, so the JSON written to storage
                                // and the displayed text both carry the new name.
                                bean.setNick_name(nickName);
                                SPUtils.setUserInfo(mContext,new Gson().toJson(bean));
                                UserInfoUserName.setText(bean.getNick_name());
                            }
                        });
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            // Does nothing extra; the button's default dismiss closes the dialog.
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setView(editTextView).create();
        // Keeps taps outside the dialog from closing it, so only the two buttons do.
        alertDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initDate() {
        bean = SPUtils.getUserInfo(mContext);
        ImageLoader.getInstance().loadCircleUserIcon(mContext,bean.getAvatar_url(),UserInfoUserIcon);
        UserInfoPhone.setText(bean.getLogin_mobile());
        UserInfoUserName.setText(bean.getNick_name());
    }

    @OnClick({R.id.UserInfoPassword, R.id.UserInfoUserNameLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.UserInfoPassword:
                ActivityUtils.startActivity(mContext,ForgetPasswordActivity.class);
                break;
            case R.id.UserInfoUserNameLayout:
                alertDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick leaves the avatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Selection is single with at most one item, so index 0 is the only picked
                    // image; compressed output is enabled, so its compressed path is uploaded.
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    OkGo.<CommonResponseBean<ImageUpdateBean>>post(HttpURL.BASE_URL)
                            .execute(new FileCallback<CommonResponseBean<ImageUpdateBean>>(UserInfoActivity.this, "image_upload","user_avatar", new File(images.get(0).getCompressPath())) {
                                @Override
                                public void onSuccess(Response<CommonResponseBean<ImageUpdateBean>> response) {
                                    // Stores the URL returned by the server, persists the bean,
                                    // and loads that same URL into the circular icon.
                                    bean.setAvatar_url(response.body().getContent().getComplete_url());
                                    SPUtils.setUserInfo(mContext,new Gson().toJson(bean));
                                    ImageLoader.getInstance().loadCircleUserIcon(mContext,response.body().getContent().getComplete_url(),UserInfoUserIcon);
                                }
                            });
                    break;
            }
        }
    }

    @OnClick(R.id.UserInfoUserIcon)
    public void onClick() {
        // Opens the gallery with a camera option, single selection, cropping with a circular
        // dimmed overlay, and compression; the result comes back to `onActivityResult` under
        // `CHOOSE_REQUEST`.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .imageFormat(".png")
                .enableCrop(true)
                .compress(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
