/*
 * Shows brand entries in the car-model filter, reusing the home page's item_home_brand layout;
 * each row shows the brand name and a logo loaded through ImageLoader.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.telvero.breadcar.R;
import com.telvero.breadcar.bean.BrandBean;
import com.telvero.breadcar.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 车型选择界面的筛选器品牌部分适配器
 */

public class CarChoseFilterImageAdapter extends CommonAdapter<BrandBean> {

    public CarChoseFilterImageAdapter(Context context, List<BrandBean> datas) {
        super(context, R.layout.item_home_brand, datas);
    }

    /**
     * Only the name and the image are bound, and this method sets no click listener on the row.
     */
    @Override
    protected void convert(ViewHolder holder, BrandBean brandBean, int position) {
        holder.setText(R.id.item_home_brand_name,brandBean.getBrand());
        ImageLoader.getInstance().loadImage(mContext,brandBean.getImage_url(),
                (ImageView)holder.getView(R.id.item_home_brand_image));
    }
}
