/*
 * Renders each loan in the bill list with its principal, repayment due date, loan time and a
 * repayment button whose text, background and behaviour follow getRepay_status(). Tapping the
 * button on an unpaid loan fetches repayment data with repay_data and opens BillDetailsActivity
 * with it under "bean". For any other status the tap does nothing.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.activity.BillDetailsActivity;
import com.telvero.breadcar.bean.BillDetailsBean;
import com.telvero.breadcar.bean.BillListBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.net.JsonCallback;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.utils.SpanUtils;
import com.telvero.breadcar.utils.TimeUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class BillListAdapter extends CommonAdapter<BillListBean.LoanListBean> {
    public BillListAdapter(Context context, List<BillListBean.LoanListBean> datas) {
        super(context, R.layout.item_bill_list, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final BillListBean.LoanListBean loanListBean, int position) {

        ((TextView) holder.getView(R.id.item_bill_list_loan_money)).setText(new SpanUtils().append("还款本金(元)").
                appendLine().
                appendLine().
                append(loanListBean.getLoan_money()).
                setForegroundColor(mContext, R.color.colorBlack3).create());

        ((TextView) holder.getView(R.id.item_bill_list_repay_time)).setText(new SpanUtils().append("还款时间").
                appendLine().
                appendLine().
                append(TimeUtil.millis2String(loanListBean.getRepay_end_time() * 1000L, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))).
                setForegroundColor(mContext, R.color.colorBlack3).create());

        // The loan time uses millis2String's own default pattern, unlike the yyyy-MM-dd date
        // above. Status 0 shows "立即还款", 1 shows "还款中", and every other value shows "已还款".
        holder.setText(R.id.item_bill_list_loan_time, "借款时间:" + TimeUtil.millis2String(loanListBean.getLoan_time() * 1000L))
                .setText(R.id.item_bill_list_repay, loanListBean.getRepay_status() == 0 ? "立即还款" :
                        loanListBean.getRepay_status() == 1 ? "还款中" : "已还款")
                .setOnClickListener(R.id.item_bill_list_repay, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only status 0 triggers a request; tapping a loan that is in progress or
                        // repaid has no effect.
                        if(loanListBean.getRepay_status()==0){
                            // The request carries the access id plus this loan's loan_no and
                            // repay_no.
                            OkGo.<CommonResponseBean<BillDetailsBean>>post(HttpURL.BASE_URL)
                                    .execute(new JsonCallback<CommonResponseBean<BillDetailsBean>>(
                                            mContext, CreateJsonUtils.getInstance().getRequest(
                                            "repay_data",
                                            mContext, new String[]{"accessid", "loan_no", "repay_no"},
                                            new Object[]{SPUtils.getAccessId(mContext), loanListBean.getLoan_no(), loanListBean.getRepay_no()}
                                    )) {
                                        @Override
                                        public void onSuccess(Response<CommonResponseBean<BillDetailsBean>> response) {
                                            Bundle bundle=new Bundle();
                                            // The response content is passed on as a Serializable
                                            // under "bean", the extra BillDetailsActivity is
                                            // started with.
                                            bundle.putSerializable("bean",response.body().getContent());
                                            ActivityUtils.startActivity(mContext,BillDetailsActivity.class,bundle);
                                        }
                                    });
                        }
                    }
                })
                .setBackgroundRes(R.id.item_bill_list_repay, loanListBean.getRepay_status() == 0 ? R.drawable.background_selector_radius3 : R.drawable.shape_gray_soild3);
    }
}
