/*
 * Shows one message handed over in the launching Intent as the Serializable extra "bean": its
 * title goes into the title bar and its time and content into the two bound TextViews, with no
 * request of its own.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.MessageListBean;
import com.telvero.breadcar.utils.TimeUtil;

public class MessageDetailsActivity extends BaseActivity {


    @BindView(R.id.MessageDetailsTime)
    TextView MessageDetailsTime;
    @BindView(R.id.MessageDetailsContent)
    TextView MessageDetailsContent;

    private MessageListBean.MessageList bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Requires extras holding "bean"; MessageListActivity supplies it from the message_read
        // response.
        bean = (MessageListBean.MessageList) getIntent().getExtras().getSerializable("bean");
        setStatusBarColor(R.color.colorWhite);
        setTitleBar(bean.getMessage_title(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // create_time is in seconds; the long 1000L turns it into milliseconds in long arithmetic,
        // e.g. 1600000000 becomes 1600000000000, past the int range.
        MessageDetailsTime.setText(TimeUtil.millis2String(bean.getCreate_time() * 1000L));
        MessageDetailsContent.setText(bean.getMessage_content());
    }

    @Override
    protected void initDate() {

    }
}
