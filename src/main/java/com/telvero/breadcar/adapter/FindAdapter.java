/*
 * Binds each news entry of the discovery list to an item_find row with its title, creation time
 * and photo.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.telvero.breadcar.R;
import com.telvero.breadcar.bean.NewBean;
import com.telvero.breadcar.utils.ImageLoader;
import com.telvero.breadcar.utils.TimeUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 发现列表适配器
 */

public class FindAdapter extends CommonAdapter<NewBean.InformationListBean> {

    public FindAdapter(Context context, List<NewBean.InformationListBean> datas) {
        super(context, R.layout.item_find, datas);
    }

    /**
     * creat_time is treated as seconds: multiplying by 1000L gives the milliseconds passed to
     * millis2String as a long, so the product cannot overflow int, e.g. 1500000000 becomes
     * 1500000000000.
     */
    @Override
    protected void convert(ViewHolder holder, NewBean.InformationListBean informationListBean, int position) {
        holder.setText(R.id.item_find_title,informationListBean.getTitle())
                .setText(R.id.item_find_time, TimeUtil.millis2String(informationListBean.getCreat_time()*1000L));
        ImageLoader.getInstance().loadImage(mContext,informationListBean.getPhoto(),
                holder.<ImageView>getView(R.id.item_find_image));
    }
}
