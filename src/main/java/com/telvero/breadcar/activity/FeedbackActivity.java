/*
 * Collects a feedback title, contact and message and posts them with the user's access id as a
 * "lanmei_feedback" request. The form starts blank, so initDate has nothing to load. Only a
 * successful post thanks the user and closes the screen.
 */
package com.telvero.breadcar.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.Feedback_title)
    EditText FeedbackTitle;
    @BindView(R.id.Feedback_people)
    EditText FeedbackPeople;
    @BindView(R.id.Feedback_content)
    EditText FeedbackContent;


    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("提交反馈", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Left empty because the form has no data to load.
     */
    @Override
    protected void initDate() {

    }

    @OnClick(R.id.Feedback_OK)
    public void onClick() {
        String title = FeedbackTitle.getText().toString();
        String people = FeedbackPeople.getText().toString();
        String content = FeedbackContent.getText().toString();
        // All three fields are required and share one toast, whichever is missing. isEmpty checks
        // only length, so whitespace-only text passes.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(people) || TextUtils.isEmpty(content)) {
            showToast("请填写正确的内容");
        } else {
            // The Activity cast needs mContext to be an Activity, otherwise it throws
            // ClassCastException. The Void body type reflects that onSuccess uses nothing from the
            // response.
            OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL).execute(new DialogCallback<CommonResponseBean<Void>>((Activity) mContext, CreateJsonUtils.getInstance().getRequest("lanmei_feedback", mContext, new String[]{"accessid", "title", "contact", "content"}, new Object[]{SPUtils.getAccessId(mContext), title, people, content})) {
                @Override
                public void onSuccess(Response<CommonResponseBean<Void>> response) {
                    showToast("感谢您的反馈!");
                    finish();
                }
            });
        }
    }
}
