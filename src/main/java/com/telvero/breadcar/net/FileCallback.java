/*
 * Uploads one file as the raw request body through OkGo and turns the server's reply into T, with
 * a spinner dialog shown for the whole call. onStart shows the dialog and attaches the file and
 * the signing headers. convertResponse reads the JSON's response field and parses it by the
 * generic type the subclass declares. It throws IllegalStateException when the server reports
 * failure. onError shows a toast for network and server failures, and onFinish hides the dialog. A
 * subclass must fix T to a parameterized type such as CommonResponseBean<X>, because
 * convertResponse finds T by reflection.
 */
package com.telvero.breadcar.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.view.Window;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.BodyRequest;
import com.lzy.okgo.request.base.Request;
import com.telvero.breadcar.utils.BaseUtils;
import com.telvero.breadcar.utils.JsonUtils;
import com.telvero.breadcar.utils.MD5Utils;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.utils.StringUtils;
import com.telvero.breadcar.utils.TimeUtil;
import com.telvero.breadcar.utils.ToastUtils;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public abstract class FileCallback<T> extends AbsCallback<T> {
    private static final String TAG = "JsonCallback";
    /**
     * Built in the constructor from the activity, shown in onStart and dismissed in onFinish.
     */
    private ProgressDialog dialog;
    private Activity activity;
    private String action;
    private String pic_type;
    private File file;

    /**
     * file表单上传
     *
     * @param action
     * @param activity
     */

    public FileCallback(Activity activity, String action, String pic_type, File file) {
        this.activity = activity;
        this.action = action;
        this.pic_type = pic_type;
        this.file = file;
        initDialog(activity);
    }

    /**
     * requestWindowFeature must be called before the dialog is first shown, so the dialog is set
     * up here and not in onStart.
     */
    private void initDialog(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("图片上传中...");
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        // Time, length and content hash are computed once, so the reqtime, reqlength and
        // reqcontentmd5 headers carry exactly the values that went into sign.
        String time = TimeUtil.getNowString("yyyyMMddHHmmss");
        String reqlength = file.length() + "";
        // Hashing reads the whole file before the upload starts.
        String reqcontentmd5 = MD5Utils.md5file(file);
        // The cast needs a request that carries a body, such as a POST; other request types throw
        // ClassCastException.
        BodyRequest bodyRequest = (BodyRequest) request;
        // A null media type sends the file without a Content-Type. sign is the MD5 of (the MD5 of
        // action, access id, time, length and content hash joined by newlines) with the access key
        // appended, then passed through StringUtils.encode.
        bodyRequest.upRequestBody(RequestBody.create(null, file))
                .headers("accessid", SPUtils.getAccessId(activity))
                .headers("action", action)
                .headers("version", BaseUtils.geVersionCode(activity))
                .headers("device_port", "android")
                .headers("sign", StringUtils.encode(MD5Utils.md5(MD5Utils.md5(action
                                + "\n" + SPUtils.getAccessId(activity)
                                + "\n" + time
                                + "\n" + reqlength
                                + "\n" + reqcontentmd5)
                                + SPUtils.getAccessKey(activity))))
                .headers("trackid", "android")
                .headers("ip", "")
                .headers("reqtime", time)
                .headers("reqlength", reqlength)
                .headers("reqcontentmd5", reqcontentmd5)
                .headers("pictype", pic_type);
        // The parent receives the same request, now carrying the body and headers.
        super.onStart(bodyRequest);
    }

    @Override
    public void onCacheSuccess(Response<T> response) {
        // A cached response takes the same success path as a network response.
        onSuccess(response);
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        //1.获取泛型T的Type对象
        Type genType = this.getClass().getGenericSuperclass();
        // The subclass must be declared with a concrete argument, as in FileCallback<X>; otherwise
        // genType is a plain Class and this cast throws.
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        // T itself must be generic; for example, FileCallback<String> is rejected here.
        if (!(type instanceof ParameterizedType))
            throw new IllegalStateException("没有填写泛型模型");
        //2.获取外层类型和其泛型参数
        Type rawType = ((ParameterizedType) type).getRawType();
        // For CommonResponseBean<UserInfoBean>, rawType is CommonResponseBean and typeArgument is
        // UserInfoBean.
        Type typeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];

        ResponseBody body = response.body();
        // A missing body gives null data, not an error.
        if (body == null) return null;
        T data = null;
        //将response字符串转化成JSON对象
        JSONObject jsonObject = new JSONObject(body.string());
        // Only the nested response field is parsed; getString throws JSONException if the field is
        // absent.
        String result = jsonObject.getString("response");
        Log.i(TAG, result);
        // Types other than CommonResponseBean skip the success check. A String argument gets the
        // raw response text, and any other type is parsed from JSON.
        if (rawType != CommonResponseBean.class) {
            if (typeArgument == String.class) {
                data = (T) result;
            } else {
                //3.直接解析成目标对象
                data = JsonUtils.getInstance().fromJson(result, type);
                body.close();
            }
        } else {
            // The Void and non-Void branches behave the same way: parse, then throw if info
            // reports failure.
            if (typeArgument == Void.class) {
                data = JsonUtils.getInstance().fromJson(result, type);
                body.close();
                if (!((CommonResponseBean) data).getInfo().isSuccess()) {
                    //登录失效单独处理
                    if ((110022<= ((CommonResponseBean) data).getInfo().getCode())&&(((CommonResponseBean) data).getInfo().getCode()<=110027)){
                        SPUtils.CleanUserInfo(activity);
                        throw new IllegalStateException("账号已过期,请重新登录", new Throwable(((CommonResponseBean) data).getInfo().getCode() + ""));
                    }else {
                        // Any other failure throws with the server's own message. onError then
                        // shows it, because the exception is an IllegalStateException.
                        throw new IllegalStateException(((CommonResponseBean) data).getInfo().getMsg(), new Throwable(((CommonResponseBean) data).getInfo().getCode() + ""));
                    }
                }
            } else {

                data = JsonUtils.getInstance().fromJson(result, type);
                body.close();
                if (!((CommonResponseBean) data).getInfo().isSuccess()) {
                    //登录失效单独处理
                    if ((110022<= ((CommonResponseBean) data).getInfo().getCode())&&(((CommonResponseBean) data).getInfo().getCode()<=110027)){
                        SPUtils.CleanUserInfo(activity);
                        throw new IllegalStateException("账号已过期,请重新登录", new Throwable(((CommonResponseBean) data).getInfo().getCode() + ""));
                    }else {
                        throw new IllegalStateException(((CommonResponseBean) data).getInfo().getMsg(), new Throwable(((CommonResponseBean) data).getInfo().getCode() + ""));
                    }
                }
            }

        }
        return data;
    }

    @Override
    public void onError(Response<T> response) {
        // String.valueOf turns a null message into the text "null" before logging.
        Log.i(TAG, String.valueOf(response.getException().getMessage()));
        // Only connection failures and IllegalStateException, which includes the server failures
        // thrown in convertResponse, show a toast. Other errors are only logged.
        if (response.getException() instanceof ConnectException) {
            ToastUtils.showToast(activity, "请检查你的网络连接");
        } else if (response.getException() instanceof IllegalStateException) {
            ToastUtils.showToast(activity, response.getException().getMessage());
        }
        super.onError(response);
    }

    @Override
    public void onFinish() {
        // OkGo calls onFinish after success and after error alike, so the dialog closes either
        // way.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
