/*
 * Fills each row of an auth list from an AuthTwoFillBean, showing its icon, title, description and
 * a status text.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;

import com.telvero.breadcar.R;
import com.telvero.breadcar.bean.AuthTwoFillBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AuthTwoAdapter extends CommonAdapter<AuthTwoFillBean> {
    public AuthTwoAdapter(Context context, List<AuthTwoFillBean> datas) {
        super(context, R.layout.item_auth_two, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AuthTwoFillBean authTwoFillBean, int position) {
        // The status text is built in two steps, required flag first and then fill state:
        // getRequired() 1 with getStat() 0 gives "(必填)未填写" in colorBlack6. Any nonzero stat reads
        // "已完成" in colorBackground, and only a required value of 0 counts as optional.
        holder.setBackgroundRes(R.id.item_apply_twoIv, authTwoFillBean.getIconRes())
                .setText(R.id.item_apply_twoTvTitle, authTwoFillBean.getTitle())
                .setText(R.id.item_apply_twoTvHint, authTwoFillBean.getDescription())
                .setText(R.id.item_apply_twoTvStat, authTwoFillBean.getRequired() == 0 ? "(选填)" : "(必填)")
                .appendText(R.id.item_apply_twoTvStat, authTwoFillBean.getStat() == 0 ? "未填写" : "已完成")
                .setTextColorRes(R.id.item_apply_twoTvStat, authTwoFillBean.getStat() == 0 ? R.color.colorBlack6 : R.color.colorBackground);
    }
}
