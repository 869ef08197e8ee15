/*
 * Base callback for Rx requests that can show a spinner ProgressDialog while a request runs and
 * turns errors into toasts. The Activity constructor builds the dialog up front; onStart shows it,
 * and onSuccess, onCodeError and onFailure dismiss it. With the no-argument constructor the dialog
 * stays null, so only the error methods do anything visible.
 */
package com.telvero.breadcar.net;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;

import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.utils.ToastUtils;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/*
* T 代表请求结果返回的对象
* */
public abstract class RxHttpCallBack<T> {
    private ProgressDialog dialog;
    private Activity activity;


    private void initDialog(Activity activity, String dialogMessage) {
        dialog = new ProgressDialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(dialogMessage);
    }

    /**
     * A null or empty message falls back to the default text.
     */
    public RxHttpCallBack(Activity activity, String dialogMessage) {
        this.activity = activity;
        initDialog(activity, TextUtils.isEmpty(dialogMessage) ? "网络请求中......" : dialogMessage);
    }

    public RxHttpCallBack() {
    }

    public void onStart() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    public void onSuccess(CommonResponseBean<T> t) {
        if (dialog == null || !dialog.isShowing()) return;
        dialog.dismiss();
    }


    public void onCodeError(Context mContext, CommonResponseBean<T> t) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();

        // Codes 110022 through 110027 inclusive, e.g. 110025, show an expiry toast and clear the
        // stored user info. Any other code shows the server's message.
        if (110022 <= t.getInfo().getCode() && t.getInfo().getCode() <= 110027) {
            ToastUtils.showToast(mContext,"账号已过期,请重新登录");
            SPUtils.CleanUserInfo(mContext);
        } else {
            ToastUtils.showToast(mContext, t.getInfo().getMsg());
        }
    }

    public void onFailure(Context mContext, Throwable e) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();

        // Connection, timeout, network and unknown-host failures get a fixed network hint.
        // Anything else shows the exception's own message.
        if (e instanceof ConnectException
                || e instanceof TimeoutException
                || e instanceof NetworkErrorException
                || e instanceof UnknownHostException) {

            ToastUtils.showToast(mContext, "请检查您的网络~");
        } else {
            ToastUtils.showToast(mContext, e.getMessage());
        }


    }


}
