/*
 * Confirmation dialog that collects an SMS code and posts either a renewal or a repayment
 * confirmation. newInstance stores the mode and a comma-joined parameter string in the fragment
 * arguments, and intLayoutId reads them back and splits the string. convertView binds the views
 * and shows the phone number, and onClick validates the code and sends the request chosen by type.
 * On success it closes BillDetailsActivity through ActivityUtils and then finishes the hosting
 * activity; other outcomes are left to DialogCallback.
 */
package com.telvero.breadcar.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.activity.BillDetailsActivity;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.BaseUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.utils.ToastUtils;
import com.telvero.breadcar.weight.NumberInputView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class DialogRepayment extends BaseNiceDialog {


  /**
   * 验证码
   */
  @BindView(R.id.item_dialog_pay_code)
  NumberInputView itemDialogPayCode;
  /**
   * 1：续期确认，0：还款确认
   */
  private int type;
  /**
   * Parts of the comma-joined argument, in the order the request keys expect: two for type 1
   * (repay_no, requestno) and four for type 0 (loan_no, repay_no, requestno, coupon_id).
   */
  private String[] param;
  @BindView(R.id.item_dialog_pay_content)
  TextView itemDialogPayContent;

  /**
   * Arguments go through a Bundle so they are restored if the system recreates the fragment.
   */
  public static DialogRepayment newInstance(int type, String param) {
    DialogRepayment fragment = new DialogRepayment();
    Bundle args = new Bundle();
    args.putInt("type", type);
    args.putString("param", param);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int intLayoutId() {
    type = getArguments().getInt("type");
    // String.split drops trailing empty parts, so "L1,R1,Q1," gives three elements. A type 0
    // caller needs a non-empty coupon value in fourth place, and no value may itself contain a
    // comma.
    param = getArguments().getString("param").split(",");
    return R.layout.dialog_repayment;
  }

  @Override
  public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
    ButterKnife.bind(this, holder.getConvertView());
    setMargin(60);
    itemDialogPayContent.setText("确认付款：本次交易需要短信确认，校验码已发送至您的手机"
        + SPUtils.getUserInfo(getActivity()).getLoan_mobile());
  }

  @OnClick({R.id.item_dialog_pay_cancel, R.id.item_dialog_pay_confirm})
  public void onClick(View view) {
    // Runs for both buttons, so the keyboard hides before dismissing or validating.
    BaseUtils.hideInput(getActivity(), view);
    switch (view.getId()) {
      case R.id.item_dialog_pay_cancel:
        dismiss();
        break;
      case R.id.item_dialog_pay_confirm:
        String code = itemDialogPayCode.getCurrentNumber();
        // Rejects empty input or fewer than six characters and returns without dismissing, so the
        // user can retry; longer input is accepted as is.
        if (TextUtils.isEmpty(code) || code.length() < 6) {
          ToastUtils.showToast(getActivity(), "请输入有效的验证码");
          break;
        }
        // A type other than 0 or 1 falls through both branches and sends nothing.
        if (type == 1) {
          OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL)
              .execute(new DialogCallback<CommonResponseBean<Void>>(getActivity(),
                  CreateJsonUtils.getInstance().getRequest("renewal_renewalConfirm", getActivity(),
                      new String[]{"accessid", "repay_no", "requestno", "validatecode"},
                      new Object[]{
                          SPUtils.getAccessId(getActivity()),
                          param[0],
                          param[1],
                          code
                      })) {
                @Override
                public void onSuccess(Response<CommonResponseBean<Void>> response) {
                  ActivityUtils.finishActivity(BillDetailsActivity.class);
                  getActivity().finish();
                }
              });
        } else if (type == 0) {
          OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL)
              .execute(new DialogCallback<CommonResponseBean<Void>>(getActivity(),
                  CreateJsonUtils.getInstance().getRequest("repay_repayConfirm", getActivity(),
                      new String[]{"accessid", "loan_no", "repay_no", "requestno", "coupon_id",
                          "validatecode"},
                      new Object[]{
                          SPUtils.getAccessId(getActivity()),
                          param[0],
                          param[1],
                          param[2],
                          param[3],
                          code
                      })) {
                @Override
                public void onSuccess(Response<CommonResponseBean<Void>> response) {
                  ActivityUtils.finishActivity(BillDetailsActivity.class);
                  getActivity().finish();
                }
              });
        }
        break;
    }
  }
}
