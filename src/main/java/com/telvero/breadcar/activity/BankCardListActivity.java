/*
 * Shows the user's bank cards in a list. initView attaches BankCardListAdapter to a list this
 * activity owns. initDate posts "my_bank" with the stored access id, and on success it replaces
 * the list's contents and tells the adapter to redraw. Until that reply arrives the list stays
 * empty.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.adapter.BankCardListAdapter;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.BankCarListBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bank cards, from "my_bank".
 */
public class BankCardListActivity extends BaseActivity {
    @BindView(R.id.bank_card_list_RecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Passed to the adapter by reference, so in this class it is only cleared and refilled and
     * never reassigned.
     */
    private List<BankCarListBean> list = new ArrayList<>();
    private BankCardListAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_card_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("我的银行卡", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new BankCardListAdapter(mContext, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDate() {
        OkGo.<CommonResponseBean<List<BankCarListBean>>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<List<BankCarListBean>>>(this, CreateJsonUtils.getInstance()
                        .getRequest("my_bank", mContext, new String[]{"accessid"}
                                , new Object[]{SPUtils.getAccessId(mContext)})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<List<BankCarListBean>>> response) {
                        // Clearing first keeps a repeated load from adding duplicates. The cards
                        // keep the order the server sent.
                        list.clear();
                        list.addAll(response.body().getContent());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
