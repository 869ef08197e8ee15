/*
 * Fills each item_message_list row from a MessageList entry: the title, the creation time
 * formatted by TimeUtil, an unread marker, and a delete view whose taps go to the listener given
 * to the constructor, along with the row position.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;
import android.view.View;

import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseAdapterItemOnClickListener;
import com.telvero.breadcar.bean.MessageListBean;
import com.telvero.breadcar.utils.TimeUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 消息列表适配器: title, time, an unread mark, and a delete button that goes to the listener.
 */
public class MessageListAdapter extends CommonAdapter<MessageListBean.MessageList> {

    private BaseAdapterItemOnClickListener onClickListener;

    public MessageListAdapter(Context context, List<MessageListBean.MessageList> datas, BaseAdapterItemOnClickListener onClickListener) {
        super(context, R.layout.item_message_list, datas);
        this.onClickListener = onClickListener;
    }

    /**
     * The time is multiplied by 1000L so the product is a long: a value in seconds such as
     * 1500000000, multiplied by an int 1000, would overflow an int.
     */
    @Override
    protected void convert(ViewHolder holder, MessageListBean.MessageList messageList, final int position) {
        // create_time is in seconds; message_status 0 is unread.
        holder.setText(R.id.item_message_list_title, messageList.getMessage_title())
                .setText(R.id.item_message_list_time, TimeUtil.millis2String(messageList.getCreate_time() * 1000L))
                .setVisible(R.id.item_message_list_status, messageList.getMessage_status() == 0)
                .setOnClickListener(R.id.item_message_list_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the tapped delete view and the position captured when
                        // this row was bound.
                        onClickListener.ItemClickListener(v, position);
                    }
                });
    }
}
