/*
 * Binds each of the user's coupons. The status stamp, text colors and stamp visibility all depend
 * on use_flag; the expiry is formatted from expire_time taken as seconds, and the amount is shown
 * as a span with a 元 suffix.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvero.breadcar.R;
import com.telvero.breadcar.bean.CouponItemListBean;
import com.telvero.breadcar.utils.SpanUtils;
import com.telvero.breadcar.utils.TimeUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 我的优惠券列表适配器
 */

public class CouponListAdapter extends CommonAdapter<CouponItemListBean.CouponListBean> {
    public CouponListAdapter(Context context, List<CouponItemListBean.CouponListBean> datas) {
        super(context, R.layout.item_coupon_list, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CouponItemListBean.CouponListBean couponListBean, int position) {
        // use_flag 1 picks the coupon_used stamp and any other value picks coupon_failed. Flag 0
        // colors the "use now" text and the amount, while other flags gray them. expire_time times
        // 1000L gives the milliseconds that millis2String takes, and the L suffix makes the
        // product a long.
        holder.setBackgroundRes(R.id.item_coupon_list_stat_image,
                couponListBean.getUse_flag() ==1 ? R.drawable.coupon_used: R.drawable.coupon_failed)
                .setText(R.id.item_coupon_list_time,"有效期至:" +
                        TimeUtil.millis2String(couponListBean.getExpire_time() * 1000L))
                .setTextColorRes(R.id.item_coupon_list_now_use,couponListBean.getUse_flag() ==0 ? R.color.colorBackground: R.color.colorGrayText)
                .setTextColorRes(R.id.item_coupon_list_amount,couponListBean.getUse_flag() ==0 ? R.color.colorRed: R.color.colorGrayText);
        // With flag 0 the stamp is hidden, so coupon_failed shows only for flags other than 0 and
        // 1; INVISIBLE keeps the stamp's space in the layout.
        holder.getView(R.id.item_coupon_list_stat_image).setVisibility(couponListBean.getUse_flag()  == 0?View.INVISIBLE:View.VISIBLE);

        ((TextView)holder.getView(R.id.item_coupon_list_amount)).
                setText(new SpanUtils().append(couponListBean.getCoupon_value()).append("元").
                setFontSize(12,true)
                .create());
    }
}
