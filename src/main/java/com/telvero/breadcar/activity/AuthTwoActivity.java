/*
 * Lists the remaining verification steps and sends the user into each one. initView wires a
 * RecyclerView to a list this activity owns. Each time the screen comes to the front, onResume
 * fetches "auth_cert" and rebuilds three fixed rows from the returned fill flags. A row tap first
 * fetches that step's current data, then opens the matching screen with the data in a Bundle. Row
 * positions 0, 1 and 2 in onItemClick must match the order in which onResume adds the rows.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.adapter.AuthTwoAdapter;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.AuthOneFillBean;
import com.telvero.breadcar.bean.AuthTwoBean;
import com.telvero.breadcar.bean.AuthTwoFillBean;
import com.telvero.breadcar.bean.EmergencyContactDetailsBean;
import com.telvero.breadcar.bean.ImageUpdateBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Second verification step: the steps from "auth_cert" (bank card, photo holding the ID card,
 * emergency contacts), each opening its screen; the submit button sends "auth_apply".
 */
public class AuthTwoActivity extends BaseActivity implements MultiItemTypeAdapter.OnItemClickListener {
    @BindView(R.id.auth_two_RecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    private List<AuthTwoFillBean> list = new ArrayList<>();
    private AuthTwoAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_auth_two;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("认证资料", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter starts with the still empty list. Rows appear only once onResume's request
        // succeeds.
        mAdapter = new AuthTwoAdapter(mContext, list);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The steps load in onResume, so they are fresh again after each step's screen closes.
     */
    @Override
    protected void initDate() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after the screen is created, so the first load happens here as
        // well. Returning from any step's screen reloads the flags.
        OkGo.<CommonResponseBean<AuthTwoBean>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<AuthTwoBean>>(this, CreateJsonUtils.getInstance()
                        .getRequest("auth_cert", mContext, new String[]{"accessid"}
                                , new Object[]{SPUtils.getAccessId(mContext)})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<AuthTwoBean>> response) {
                        AuthTwoBean bean = response.body().getContent();
                        // Clearing first keeps exactly three rows across repeated resumes instead
                        // of adding three more each time.
                        list.clear();
                        // Each row gets the launcher icon, a title, a subtitle and the constant 1.
                        // The last argument is that step's fill flag from the server.
                        list.add(new AuthTwoFillBean(R.mipmap.ic_launcher, "银行卡", "绑定本人储蓄卡", 1, bean.getBank_fill_flg()));
                        list.add(new AuthTwoFillBean(R.mipmap.ic_launcher, "手持身份证照", "上传本人手持身份证照片", 1, bean.getBodyphoto_fill_flg()));
                        list.add(new AuthTwoFillBean(R.mipmap.ic_launcher, "紧急联系人", "填写紧急联系人信息", 1, bean.getEmergency_fill_flg()));
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Positions follow the add order in onResume: 0 is the bank card, 1 the photo holding the
        // ID card, 2 the emergency contacts. Any other position does nothing.
        switch (position) {
            case 0:
                // The card is added for the name and ID number given in the first step.
                OkGo.<CommonResponseBean<AuthOneFillBean>>post(HttpURL.BASE_URL)
                        .execute(new DialogCallback<CommonResponseBean<AuthOneFillBean>>(this, CreateJsonUtils.getInstance()
                                .getRequest("auth_agninfo", mContext, new String[]{"accessid"}
                                        , new Object[]{SPUtils.getAccessId(mContext)})) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<AuthOneFillBean>> response) {
                                Bundle bundle = new Bundle();
                                // Both values come from the same response content and are passed
                                // to CreateBankCardActivity under the keys "name" and "IDCard".
                                bundle.putString("name", response.body().getContent().getUser_name());
                                bundle.putString("IDCard", response.body().getContent().getCard_no());
                                ActivityUtils.startActivity(mContext, CreateBankCardActivity.class, bundle);
                            }
                        });
                break;
            case 1:
                // The photo material from "auth_material" is fetched first and handed over whole
                // as a Serializable under "bean", so PeopleImageActivity opens with the server's
                // current data.
                OkGo.<CommonResponseBean<ImageUpdateBean>>post(HttpURL.BASE_URL)
                        .execute(new DialogCallback<CommonResponseBean<ImageUpdateBean>>(this, CreateJsonUtils.getInstance()
                                .getRequest("auth_material", mContext, new String[]{"accessid"}
                                        , new Object[]{SPUtils.getAccessId(mContext)})) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<ImageUpdateBean>> response) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", response.body().getContent());
                                ActivityUtils.startActivity(mContext, PeopleImageActivity.class, bundle);
                            }
                        });
                break;
            case 2:
                // The same pattern applies to contacts: the content of "auth_emergency" goes to
                // EmergencyContactActivity under "bean".
                OkGo.<CommonResponseBean<EmergencyContactDetailsBean>>post(HttpURL.BASE_URL)
                        .execute(new DialogCallback<CommonResponseBean<EmergencyContactDetailsBean>>(this, CreateJsonUtils.getInstance()
                                .getRequest("auth_emergency", mContext, new String[]{"accessid"}
                                        , new Object[]{SPUtils.getAccessId(mContext)})) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<EmergencyContactDetailsBean>> response) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", response.body().getContent());
                                ActivityUtils.startActivity(mContext, EmergencyContactActivity.class, bundle);
                            }
                        });
                break;
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    @OnClick(R.id.auth_two_submit)
    public void onClick() {
        // Posts "auth_apply" with only the access id. The activity does not look at the rows' fill
        // flags before sending.
        OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<Void>>(this, CreateJsonUtils.getInstance()
                        .getRequest("auth_apply", mContext, new String[]{"accessid"}
                                , new Object[]{SPUtils.getAccessId(mContext)})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<Void>> response) {
                        showToast("提交成功");
                        // On success the toast shows and this screen closes, returning to whatever
                        // screen started it.
                        finish();
                    }
                });
    }
}
