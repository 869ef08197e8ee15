/*
 * Lists the renewal entries of a bill's details, one row per BillDetailsBean.RenewalList, with
 * each row showing nothing but that entry's renewal id in the item_bill_details text view.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;

import com.telvero.breadcar.R;
import com.telvero.breadcar.bean.BillDetailsBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BillDetailsAdapter extends CommonAdapter<BillDetailsBean.RenewalList> {
    public BillDetailsAdapter(Context context, List<BillDetailsBean.RenewalList> datas) {
        super(context, R.layout.item_bill_details, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BillDetailsBean.RenewalList bean, int position) {
        holder.setText(R.id.item_bill_details, bean.getRenewal_id());
    }
}
