/*
 * Fills each item_reserve row from a CarReverseGiftListBean with the gift name as given and the
 * price wrapped as 价值…元, so a price of 200 reads 价值200元.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;

import com.telvero.breadcar.R;
import com.telvero.breadcar.bean.ReserveBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 车辆预定赠品适配器: name and value of each gift.
 */
public class ReserveAdapter extends CommonAdapter<ReserveBean.CarReverseGiftListBean> {
    public ReserveAdapter(Context context, List<ReserveBean.CarReverseGiftListBean> datas) {
        super(context, R.layout.item_reserve, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ReserveBean.CarReverseGiftListBean giftListBean, int position) {
        // Each row reads only its own bean; position is not used.
        holder.setText(R.id.item_reserve_name, giftListBean.getGift_name())
                .setText(R.id.item_reserve_price, "价值" + giftListBean.getGift_price() + "元");
    }
}
