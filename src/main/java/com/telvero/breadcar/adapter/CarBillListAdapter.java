/*
 * Renders each car repayment entry with its goods name, amount due this period, due date and an
 * action button driven by getLoan_status(). Status 0 lets the user apply for compensatory payment
 * through loan_ybApplay. Status 2 fetches the usable loan limits through loan_usable and opens
 * WithdrawalsActivity with them. Every other status shows a gray button whose tap does nothing.
 * Both requests build a DialogCallback with mContext cast to Activity, so the adapter must be
 * constructed with an Activity context.
 */
package com.telvero.breadcar.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.activity.WithdrawalsActivity;
import com.telvero.breadcar.bean.CarBillListBean;
import com.telvero.breadcar.bean.WithdrawalsBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.utils.SpanUtils;
import com.telvero.breadcar.utils.TimeUtil;
import com.telvero.breadcar.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CarBillListAdapter extends CommonAdapter<CarBillListBean.CarRepayInfoListBean> {
    public CarBillListAdapter(Context context, List<CarBillListBean.CarRepayInfoListBean> datas) {
        super(context, R.layout.item_car_bill_list, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final CarBillListBean.CarRepayInfoListBean carBillListBean, int position) {
        holder.setText(R.id.item_car_bill_list_title, carBillListBean.getGoods_name())
                .setText(R.id.item_car_bill_list_to_pay, carBillListBean.getLoan_status() == 0 ? "申请代偿" :
                        carBillListBean.getLoan_status() == 1 ? "代偿审核中" :
                                carBillListBean.getLoan_status() == 2 ? "立即借款" :
                                        carBillListBean.getLoan_status() == 3 ? "代偿审核失败" :
                                                carBillListBean.getLoan_status() == 4 ? "打款中" :
                                                        carBillListBean.getLoan_status() == 5 ? "打款失败" :
                                                                carBillListBean.getLoan_status() == 6 ? "打款成功" : ""
                )
                .setBackgroundRes(R.id.item_car_bill_list_to_pay,
                        carBillListBean.getLoan_status() == 0 ? R.drawable.background_selector_radius3 :
                                carBillListBean.getLoan_status() == 1 ? R.drawable.shape_gray_soild3 :
                                        carBillListBean.getLoan_status() == 2 ? R.drawable.background_selector_radius3 :
                                                carBillListBean.getLoan_status() == 3 ? R.drawable.shape_gray_soild3 :
                                                        carBillListBean.getLoan_status() == 4 ? R.drawable.shape_gray_soild3 :
                                                                carBillListBean.getLoan_status() == 5 ? R.drawable.shape_gray_soild3 :
                                                                        carBillListBean.getLoan_status() == 6 ? R.drawable.shape_gray_soild3 : R.drawable.shape_gray_soild3

                )
                .setOnClickListener(R.id.item_car_bill_list_to_pay, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both requests send only the access id; neither names this particular
                        // entry.
                        if (carBillListBean.getLoan_status() == 0) {
                            OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL)
                                    .execute(new DialogCallback<CommonResponseBean<Void>>(
                                            (Activity) mContext, CreateJsonUtils.getInstance().getRequest(
                                            "loan_ybApplay",
                                            mContext, new String[]{"accessid"},
                                            new Object[]{SPUtils.getAccessId(mContext)}
                                    )) {
                                        @Override
                                        public void onSuccess(Response<CommonResponseBean<Void>> response) {
                                            // Success only shows a toast; the row keeps its
                                            // status-0 label until the list is bound again with
                                            // new data.
                                            ToastUtils.showToast(mContext, "申请代偿成功");
                                        }
                                    });
                        } else if (carBillListBean.getLoan_status() == 2) {
                            OkGo.<CommonResponseBean<WithdrawalsBean>>post(HttpURL.BASE_URL)
                                    .execute(new DialogCallback<CommonResponseBean<WithdrawalsBean>>(
                                            (Activity) mContext, CreateJsonUtils.getInstance().getRequest(
                                            "loan_usable",
                                            mContext, new String[]{"accessid"},
                                            new Object[]{SPUtils.getAccessId(mContext)}
                                    )) {
                                        @Override
                                        public void onSuccess(Response<CommonResponseBean<WithdrawalsBean>> response) {
                                            Bundle bundle = new Bundle();
                                            // WithdrawalsActivity reads this content back from the
                                            // "bean" extra in initView and fills every part of its
                                            // form from it.
                                            bundle.putSerializable("bean", response.body().getContent());
                                            ActivityUtils.startActivity(mContext, WithdrawalsActivity.class, bundle);
                                        }
                                    });
                        }
                    }
                });
        ((TextView) holder.getView(R.id.item_car_bill_list_money)).setText(new SpanUtils().
                append("本期应还(元)").
                appendLine().
                append(carBillListBean.getMonth_money()).
                setForegroundColor(mContext, R.color.colorBlack3).
                create());
        ((TextView) holder.getView(R.id.item_car_bill_list_time)).setText(new SpanUtils().
                append("还款时间").
                appendLine().
                append(TimeUtil.millis2String(carBillListBean.getRepay_time() * 1000L, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))).
                setForegroundColor(mContext, R.color.colorBlack3).
                create());
    }
}
