/*
 * Deprecated screen that shows the user's single bound bank card and lets them add or delete it
 * through one toolbar button. Every onResume asks the server for my_bank. If bank_id is 0, it
 * hides the card panel and labels the button "添加" (add); otherwise it shows the card and labels
 * the button "删除" (delete). A tap on the button dispatches on that label. Add opens
 * CreateBankCardActivity. Delete shows a confirmation dialog built once in initView; its positive
 * button sends bank_delete and then reruns onResume to refresh the view.
 */
package com.telvero.breadcar.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.BankInfoBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.net.JsonCallback;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.zhy.autolayout.AutoRelativeLayout;

@Deprecated
public class BankListActivity extends BaseActivity {


    @BindView(R.id.toolBar_tvRight)
    TextView toolBarTvRight;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_bankname)
    TextView tvBankname;
    @BindView(R.id.tv_bankid)
    TextView tvBankid;

    @BindView(R.id.rl_info)
    AutoRelativeLayout rlInfo;
    /**
     * Built once in initView and shown again for each delete tap.
     */
    private AlertDialog.Builder builder;
    private BankInfoBean bankInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("银行卡管理", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //对话框初始化
        builder = new AlertDialog.Builder(mContext).setTitle("银行卡删除").setMessage("确定删除该银行卡").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
				// bank_delete sends only the access id, with no card field in the request.
				OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL).execute(new JsonCallback<CommonResponseBean<Void>>(mContext,CreateJsonUtils.getInstance()
                        .getRequest("bank_delete",mContext,new String[]{"accessid"},new String[]{SPUtils.getAccessId(mContext)})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<Void>> response) {
                        showToast("刪除银行卡成功");
                        // Calls onResume directly to resend my_bank. That switches the button back
                        // to add and hides the panel once the server reports bank_id 0.
                        onResume();
                    }
                });
            }
        });

        toolBarTvRight.setVisibility(View.VISIBLE);
        // The card panel stays hidden until a my_bank response reports a card.
        rlInfo.setVisibility(View.GONE);

    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from CreateBankCardActivity,
        // so a newly added card shows up without extra wiring.
        OkGo.<CommonResponseBean<BankInfoBean>>post(HttpURL.BASE_URL).execute(new JsonCallback<CommonResponseBean<BankInfoBean>>(mContext, CreateJsonUtils.getInstance().
                getRequest("my_bank", mContext, new String[]{"accessid"}, new String[]{SPUtils.getAccessId(mContext)})) {
            @Override
            public void onSuccess(Response<CommonResponseBean<BankInfoBean>> response) {
                bankInfo = response.body().getContent();
                // A bank_id of 0 is read as no card bound.
                if (bankInfo.getBank_id() == 0) {
                    rlInfo.setVisibility(View.GONE);
                    toolBarTvRight.setText("添加");
                } else {
                    toolBarTvRight.setText("删除");
                    rlInfo.setVisibility(View.VISIBLE);
                    tvBank.setText(bankInfo.getBank_name());
                    tvBankid.setText("卡号:" + bankInfo.getBank_account());
                    tvBankname.setText("持卡人:" + bankInfo.getAcct_name());
                }
            }
        });
    }

    @OnClick(R.id.toolBar_tvRight)
    public void onClick() {
        // Only the my_bank response sets the label. Before it arrives, neither branch matches
        // unless the layout's own text equals one of the two labels.
        if (toolBarTvRight.getText().toString().equals("添加")) {
            ActivityUtils.startActivity(mContext, CreateBankCardActivity.class);
        } else if (toolBarTvRight.getText().toString().equals("删除")) {
            builder.show();
        }

    }
}
