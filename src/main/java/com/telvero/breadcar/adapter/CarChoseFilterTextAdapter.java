/*
 * Lists plain text options for the car-model filter and marks at most one of them as chosen.
 * chosePosition holds the chosen index, with -1 meaning none. setChosePosition stores the index
 * and redraws every row, and convert gives the matching row a right-side check drawable and a
 * different text color.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.telvero.breadcar.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 车型选择界面的筛选去的文字适配器
 */

public class CarChoseFilterTextAdapter extends CommonAdapter<String> {
    /**
     * -1 matches no adapter position, so no row is marked until an index is set.
     */
    private int chosePosition = -1;

    public int getChosePosition() {
        return chosePosition;
    }

    public void setChosePosition(int chosePosition) {
        this.chosePosition = chosePosition;
        notifyDataSetChanged();
        this.chosePosition = chosePosition;
    }


    public CarChoseFilterTextAdapter(Context context,List<String> list) {
        super(context, R.layout.item_car_chose_pop_text,list);
    }

    /**
     * Both the drawable and the color are set in each branch, so a recycled view that once showed
     * the chosen row loses its mark.
     */
    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        TextView textView = holder.getView(R.id.item_car_chose_pop_text);
        textView.setText(s);
        textView.setCompoundDrawablesWithIntrinsicBounds(null,null,position == chosePosition?ContextCompat.getDrawable(mContext,R.drawable.red_yes):null,null);
        textView.setTextColor(position == chosePosition ? ContextCompat.getColor(mContext,R.color.colorBackground):
                ContextCompat.getColor(mContext,R.color.colorBlack6));

    }
}
