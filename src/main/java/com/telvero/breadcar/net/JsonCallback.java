/*
 * OkGo callback that signs each outgoing body request and converts the reply into the subclass's
 * generic type. onStart writes the stored JSON as the body and adds reqlength and sign headers.
 * convertResponse keeps only the "response" field and turns it into a CommonResponseBean, a raw
 * String or a Gson object. A bean whose info is not successful is thrown as IllegalStateException,
 * carrying the message and, in its cause's message, the numeric code. onError decodes that code to
 * show a toast, clear the login or open AuthOneActivity.
 */
package com.telvero.breadcar.net;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.BodyRequest;
import com.lzy.okgo.request.base.Request;
import com.telvero.breadcar.activity.AuthOneActivity;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.JsonUtils;
import com.telvero.breadcar.utils.MD5Utils;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.utils.StringUtils;
import com.telvero.breadcar.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    private static final String TAG = "JsonCallback";
    private String tokenStatStr = "账号已过期,请重新登录";
    private String json;
    private Context mContext;


    /**
     * str is both sent as the body and hashed into the sign header, so both always describe the
     * same text.
     */
    public JsonCallback(Context context, String str) {
        mContext = context;
        json = str;

    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The cast needs an OkGo body request such as a POST. Any other request type fails here
        // with ClassCastException.
        BodyRequest bodyRequest = (BodyRequest) request;
        // sign is StringUtils.encode(md5(md5(json) + access key)). The key is read from SPUtils on
        // each start, so a new login changes the signatures of later requests.
        bodyRequest.upString(json)
                .headers("reqlength", String.valueOf(StringUtils.getRealLength(json)))//设置请求长度
                .headers("sign", StringUtils.encode(MD5Utils.md5(MD5Utils.md5(json) + SPUtils.getAccessKey(mContext))));
        super.onStart(bodyRequest);
    }

    @Override
    public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {
        onSuccess(response);
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        //获取泛型的实际类型
        Type genType = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        // Needs a subclass with a parameterised argument, e.g. new
        // JsonCallback<CommonResponseBean<Foo>>(...){}. There type is CommonResponseBean<Foo>,
        // rawType is CommonResponseBean and typeArgument is Foo. A plain argument such as String
        // throws here.
        if (!(type instanceof ParameterizedType))
            throw new IllegalStateException("没有填写泛型模型");
        Type rawType = ((ParameterizedType) type).getRawType();
        Type typeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];

        T data = null;

        ResponseBody body = response.body();
        if (body == null) return null;

        // A body that is not JSON, or that has no "response" member, throws JSONException. onError
        // shows no toast for that.
        String resonseStr = new JSONObject(body.string()).getString("response");
        Log.i(TAG, resonseStr);
        if (rawType == CommonResponseBean.class) {
            if (typeArgument == Void.class) {
                CommonResponseBean<Void> listResponse = JsonUtils.getInstance().fromJson(resonseStr, type);
                data = (T) listResponse;
                body.close();
                if (listResponse.getInfo().isSuccess()) {
                    return (T) listResponse;
                } else {
                    throw new IllegalStateException(listResponse.getInfo().getMsg(), new Throwable(listResponse.getInfo().getCode() + ""));
                }
            } else {
                CommonResponseBean<T> listResponse = JsonUtils.getInstance().fromJson(resonseStr, type);
                data = (T) listResponse;
                body.close();
                if (listResponse.getInfo().isSuccess()) {
                    return (T) listResponse;
                } else {
                    throw new IllegalStateException(listResponse.getInfo().getMsg(), new Throwable(listResponse.getInfo().getCode() + ""));
                }
            }

        } else {
            if (typeArgument == String.class) {
                data = (T) resonseStr;
            } else //Object
            {
                data = JsonUtils.getInstance().fromJson(resonseStr, type);
                body.close();
            }
        }
        return data;
    }


    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {

        if (response.getException() instanceof ConnectException) {//没有网或地址错误
            ToastUtils.showToast(mContext, "请检查你的网络连接");

        } else if (response.getException() instanceof IllegalStateException) {
            IllegalStateException exception = (IllegalStateException) response.getException();
            //温馨提示
            String msg = exception.getMessage();
            //错误代码,没有则为0
            String cause = exception.getCause() == null ? null : exception.getCause().getMessage();
            // The cause message is parsed as a signed integer. For example, "110023" gives 110023
            // and clears the user info, while a missing or non-numeric cause gives 0 and only
            // shows msg.
            long code = cause != null && cause.matches("-?\\d+") ? Long.parseLong(cause) : 0;
            //110022-110027一般是token过期
            if (110022 <= code && code <= 110027) {
                SPUtils.CleanUserInfo(mContext);
                ToastUtils.showToast(mContext,"当前登录状态已失效,请重新登录");
            }else if(code==111019){
                ActivityUtils.startActivity(mContext, AuthOneActivity.class);
                ToastUtils.showToast(mContext, msg);
            } else {
                ToastUtils.showToast(mContext, msg);
            }

        }
        super.onError(response);

    }
}
