/*
 * Loads images into ImageViews through Glide from one stateless shared instance, either plain or
 * cropped to a circle. Both load methods first ask canLoad, so a call made for a closing activity
 * or a null view returns without starting a request.
 */
package com.telvero.breadcar.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载 (Glide); an empty url leaves the view empty.
 */
public class ImageLoader {
    private static volatile ImageLoader mInstance;

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        if (mInstance == null) {
            synchronized (ImageLoader.class) {
                if (mInstance == null) {
                    mInstance = new ImageLoader();
                }
            }
        }
        return mInstance;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // An empty url is turned into null rather than loaded as "", so Glide treats it as a
        // missing model.
        Glide.with(context).load(TextUtils.isEmpty(url) ? null : url).into(imageView);
    }

    /**
     * 圆形头像
     */
    public void loadCircleUserIcon(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // circleCropTransform crops the centre of the image to a circle.
        Glide.with(context).load(TextUtils.isEmpty(url) ? null : url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    //Glide refuses a destroyed activity
    private boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        // Only an Activity is checked for its lifecycle; an application or other context always
        // passes.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
