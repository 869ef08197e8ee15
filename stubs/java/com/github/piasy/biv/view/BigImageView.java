package com.github.piasy.biv.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for BigImageView (com.github.piasy.biv), which no registry serves: shows the image at
 * a Uri, loaded with Glide into an inner ImageView as wide as the view, its height following the
 * image. No tiling or zoom.
 */
public class BigImageView extends FrameLayout {

    private final ImageView mImageView;

    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setAdjustViewBounds(true);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void showImage(Uri uri) {
        Glide.with(getContext()).load(uri).into(mImageView);
    }
}
