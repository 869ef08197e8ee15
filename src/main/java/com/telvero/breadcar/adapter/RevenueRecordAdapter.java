/*
 * Fills each item_revenue_record row from a LogListBean: the log title, the creation time
 * formatted by TimeUtil, and the log money.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;

import com.telvero.breadcar.R;
import com.telvero.breadcar.bean.RevenueRecordBean;
import com.telvero.breadcar.utils.TimeUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 收支明细适配器: what, when and how much (expenses carry a minus sign).
 */
public class RevenueRecordAdapter extends CommonAdapter<RevenueRecordBean.LogListBean> {
    public RevenueRecordAdapter(Context context, List<RevenueRecordBean.LogListBean> datas) {
        super(context, R.layout.item_revenue_record, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RevenueRecordBean.LogListBean logListBean, int position) {
        // The money text is set as given, so any minus sign for an expense must already be in the
        // value the bean returns; create_time is read as seconds and scaled by 1000L to
        // milliseconds.
        holder.setText(R.id.item_revenue_record_title, logListBean.getLog_title())
                .setText(R.id.item_revenue_record_time, TimeUtil.millis2String(logListBean.getCreate_time() * 1000L))
                .setText(R.id.item_revenue_record_money, logListBean.getLog_money());
    }
}
