/*
 * Shows one bank card per row with its bank name, account number and icon.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.telvero.breadcar.R;
import com.telvero.breadcar.bean.BankCarListBean;
import com.telvero.breadcar.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BankCardListAdapter extends CommonAdapter<BankCarListBean> {

    public BankCardListAdapter(Context context, List<BankCarListBean> datas) {
        super(context, R.layout.item_bank_car_list, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BankCarListBean bankCarListBean, int position) {
        holder.setText(R.id.item_bank_list_name, bankCarListBean.getBank_name())
                .setText(R.id.item_bank_list_card_type, "储蓄卡")
                .setText(R.id.item_bank_list_number, bankCarListBean.getBank_account());
        // ImageLoader loads the bean's image address into the row's icon; the cast requires that
        // view to be an ImageView.
        ImageLoader.getInstance().loadImage(mContext, bankCarListBean.getBank_image(), (ImageView) holder.getView(R.id.item_bank_list_icon));
    }
}
