/*
 * Shows the user's body photo and lets it be replaced. Any existing photo URL comes from the
 * "bean" extra and is loaded in initDate; the upload button opens a single-image picker whose
 * result returns through onActivityResult, which uploads the compressed file and then shows the
 * image at the URL the server returns.
 */
package com.telvero.breadcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.ImageUpdateBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.FileCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.ImageLoader;

import java.io.File;

public class PeopleImageActivity extends BaseActivity {

    @BindView(R.id.PeopleImage)
    ImageView PeopleImage;

    private ImageUpdateBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_people_image;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        bean = (ImageUpdateBean) getIntent().getExtras().getSerializable("bean");
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("人物形象照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {
        // Skips loading when no bean was passed or its photo URL is empty, leaving the ImageView
        // as it is.
        if (bean != null && !TextUtils.isEmpty(bean.getBody_photo())) {
            ImageLoader.getInstance().loadImage(mContext, bean.getBody_photo(), PeopleImage);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Uploads only the first selection; the picker allows one image and compresses
                    // it, so its compressed path is the file sent, with the action and field names
                    // passed alongside.
                    OkGo.<CommonResponseBean<ImageUpdateBean>>post(HttpURL.BASE_URL)
                            .execute(new FileCallback<CommonResponseBean<ImageUpdateBean>>(this, "image_upload", "auth_bodyPhoto",
                                    new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath())) {
                                @Override
                                public void onSuccess(Response<CommonResponseBean<ImageUpdateBean>> response) {
                                    // Displays the uploaded image by the server's complete_url
                                    // rather than the local file.
                                    ImageLoader.getInstance().loadImage(mContext, response.body().getContent().getComplete_url(), PeopleImage);
                                }
                            });
                    break;
            }
        }
    }

    @OnClick(R.id.PeopleImageUpload)
    public void onClick() {
        // Single-mode picker with camera, png output and compression; its result returns under
        // CHOOSE_REQUEST, the code onActivityResult handles.
        PictureSelector.create(PeopleImageActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .imageFormat(".png")
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
