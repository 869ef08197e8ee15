/*
 * Shows a car's introduction as a list of images, one for each URL string, plus an optional text
 * block. The text is stored once and bound into every row, but it is visible only in the first row
 * and only when it is not empty.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.github.piasy.biv.view.BigImageView;
import com.telvero.breadcar.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 车型详情车型介绍界面适配器
 */

public class CarIntroduceAdapter extends CommonAdapter<String> {
    private final static String TAG = "CarIntroduceAdapter";

    private String mContent;

    public CarIntroduceAdapter(Context context, String content, List<String> datas) {
        super(context, R.layout.item_car_introduce, datas);
        mContent = content;
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {

        holder.setText(R.id.item_car_introduce_content,mContent)
                .setVisible(R.id.item_car_introduce_content,position == 0 && !TextUtils.isEmpty(mContent));

        BigImageView bigImageView = holder.getView(R.id.item_car_introduce_image);
        // Each item string is parsed as a Uri for BigImageView to display.
        bigImageView.showImage(Uri.parse(s));
    }
}
