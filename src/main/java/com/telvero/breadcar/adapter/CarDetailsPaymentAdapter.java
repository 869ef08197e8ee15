/*
 * Renders each installment plan in a car's details as a row of three two-line figures: down
 * payment with a 万 suffix, monthly payment with 元, and term with 月. Each figure is a span with its
 * label on the first line and, on the second line, the value, with a size of 22 and the
 * colorBackground color chained after it.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;
import android.widget.TextView;

import com.telvero.breadcar.R;
import com.telvero.breadcar.bean.CarDetailsBean;
import com.telvero.breadcar.utils.SpanUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 车型详情的支付界面的适配器
 */

public class CarDetailsPaymentAdapter extends CommonAdapter<CarDetailsBean.CarDetailStageListBean> {
    public CarDetailsPaymentAdapter(Context context, List<CarDetailsBean.CarDetailStageListBean> datas) {
        super(context, R.layout.item_car_details_payment, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CarDetailsBean.CarDetailStageListBean carDetailStageListBean, int position) {

        ((TextView)holder.getView(R.id.item_car_details_payment_first_money))
                .setText(new SpanUtils().append("首付").appendLine()
                .append(carDetailStageListBean.getDown_payment() + "万")
                .setFontSize(22,true)
                .setForegroundColor(mContext,R.color.colorBackground)
                .create());
        ((TextView)holder.getView(R.id.item_car_details_payment_month_money))
                .setText(new SpanUtils().append("月付").appendLine()
                        .append(carDetailStageListBean.getMonthly_payment() + "元")
                        .setFontSize(22,true)
                        .setForegroundColor(mContext,R.color.colorBackground)
                        .create());
        ((TextView)holder.getView(R.id.item_car_details_payment_time))
                .setText(new SpanUtils().append("期限").appendLine()
                        .append(carDetailStageListBean.getTerm() + "月")
                        .setFontSize(22,true)
                        .setForegroundColor(mContext,R.color.colorBackground)
                        .create());

    }
}
