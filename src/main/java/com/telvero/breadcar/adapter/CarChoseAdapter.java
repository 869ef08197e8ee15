/*
 * Binds each car-model entry to an item_car_chose row. The picture goes through the shared
 * ImageLoader, the minimum guide price gets a fixed prefix and suffix, the goods name is split
 * over two lines, and the down and monthly payments are combined into one styled span. The layout
 * is fixed in the constructor, and the base CommonAdapter calls convert once for each bound
 * position.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvero.breadcar.R;
import com.telvero.breadcar.bean.CarChoseListBean;
import com.telvero.breadcar.utils.ImageLoader;
import com.telvero.breadcar.utils.SpanUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 车型选择的适配器
 */

public class CarChoseAdapter extends CommonAdapter<CarChoseListBean.CarChoseBean> {

    /**
     * The list is handed to CommonAdapter as the adapter's data source, together with the single
     * row layout used for every entry.
     */
    public CarChoseAdapter(Context context, List<CarChoseListBean.CarChoseBean> datas) {
        super(context, R.layout.item_car_chose, datas);
    }

    /**
     * The goods name is split at its first space onto two lines, so "A B C" shows "A" and then "B
     * C". A name without a space shows whole on the first line.
     */
    @Override
    protected void convert(ViewHolder holder, CarChoseListBean.CarChoseBean carChoseListBean, int position) {
        ImageLoader.getInstance().loadImage(mContext, carChoseListBean.getImage_url(),
                holder.<ImageView>getView(R.id.item_car_chose_image));
        // Only the minimum guide price is shown, e.g. 10.98 gives "厂商指导价:10.98万".
        holder.setText(R.id.item_car_chose_price,"厂商指导价:" + carChoseListBean.getGuide_price_min()+  "万");
        
        // The limit of 2 stops the split after the first space, so name has one element when there
        // is no space and two otherwise; the length check below covers the one-element case.
        String[] name = carChoseListBean.getGoods_name().split(" ", 2);
        ((TextView)holder.getView(R.id.item_car_chose_name)).
                setText(new SpanUtils()
                        .append(name[0])
                        .appendLine()
                        .append(name.length > 1 ? name[1] : "")
                        .create());

        ((TextView)holder.getView(R.id.item_car_chose_first_price)).
                setText(new SpanUtils()
                .append("首付:")
                .append(carChoseListBean.getDown_payment())
                .setFontSize(16,true)
                .append("万起   ")
                .append("月付:" + carChoseListBean.getMonthly_payment() + "元起")
                .create());
    }
}
