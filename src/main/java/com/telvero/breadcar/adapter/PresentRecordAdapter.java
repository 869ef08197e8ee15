/*
 * Fills each item_present_record row from a LogList entry: the amount wrapped as 提现…元, the
 * creation time, and a status word chosen from withdraw_status.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;

import com.telvero.breadcar.R;
import com.telvero.breadcar.bean.PresentRecordBean;
import com.telvero.breadcar.utils.TimeUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 提现记录适配器: amount, time and state of each withdrawal.
 */
public class PresentRecordAdapter extends CommonAdapter<PresentRecordBean.LogList> {
    public PresentRecordAdapter(Context context, List<PresentRecordBean.LogList> datas) {
        super(context, R.layout.item_present_record, datas);
    }

    /**
     * For example, an amount of 50 with status 1 shows 提现50元 and 已到账, while status 2, like any
     * value other than 0 and 1, shows 提现失败.
     */
    @Override
    protected void convert(ViewHolder holder, PresentRecordBean.LogList logList, int position) {
        // withdraw_status 0 processing, 1 paid out, anything else failed.
        holder.setText(R.id.item_present_record_money, "提现" + logList.getWithdraw_money() + "元")
                .setText(R.id.item_present_record_time, TimeUtil.millis2String(logList.getCreate_time() * 1000L))
                .setText(R.id.item_present_record_status, logList.getWithdraw_status() == 0 ? "处理中"
                        : logList.getWithdraw_status() == 1 ? "已到账" : "提现失败");
    }
}
