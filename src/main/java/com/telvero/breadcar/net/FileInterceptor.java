/*
 * Rewrites each request it sees into a POST whose body is the given file. It adds the same signing
 * headers as FileCallback, but with a fixed version string. It then logs the URL, the method and
 * the full response body. When the body is JSON, it replaces the body with just the JSON's
 * response field. Every request through one instance uploads that same file, with its action and
 * picture type, whatever the original body was.
 */
package com.telvero.breadcar.net;

import android.content.Context;
import android.util.Log;

import com.telvero.breadcar.utils.MD5Utils;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.utils.StringUtils;
import com.telvero.breadcar.utils.TimeUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件上传拦截器，并打印请求url & method & 服务器返回结果
 */
public class FileInterceptor implements Interceptor {
    private File mFile;
    private String action;
    private String pic_type;
    private Context mContext;
    private static final String TAG = "FileInterceptor";

    public FileInterceptor(File mFile, String action, String pic_type, Context mContext) {
        this.mFile = mFile;
        this.action = action;
        this.pic_type = pic_type;
        this.mContext = mContext;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // These values are computed on every intercept call, so each attempt is signed with its
        // own time.
        String time = TimeUtil.getNowString("yyyyMMddHHmmss");
        String reqlength = mFile.length() + "";
        String reqcontentmd5 = MD5Utils.md5file(mFile);
        Request originalRequest = chain.request();
        // newBuilder keeps the original URL and headers. addHeader appends, so a header name that
        // is already present is sent twice rather than replaced.
        Request request = originalRequest.newBuilder()
                .post(RequestBody.create(null, mFile))
                .addHeader("accessid", SPUtils.getAccessId(mContext))
                .addHeader("action", action)
                .addHeader("version", "1.0.0")
                .addHeader("device_port", "android")
                .addHeader("sign", StringUtils.encode(MD5Utils.md5(MD5Utils.md5(action + "\n"
                        + SPUtils.getAccessId(mContext) + "\n"
                        + time + "\n"
                        + reqlength + "\n"
                        + reqcontentmd5) + SPUtils.getAccessKey(mContext))))
                .addHeader("trackid", "android")
                .addHeader("ip", "")
                .addHeader("reqtime", time)
                .addHeader("reqlength", reqlength)
                .addHeader("reqcontentmd5", reqcontentmd5)
                .addHeader("pictype", pic_type)
                .build();
        // The URL and method are logged only after the server has answered.
        Response response = chain.proceed(request);
        //打印请求
        Log.i(TAG, "url= " + request.url());
        Log.i(TAG, "method= " + request.method());
        //打印返回
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Asking for Long.MAX_VALUE bytes buffers the whole body in memory before it is read.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();

        // Reading a clone leaves the original buffer unread, so the untouched body can still be
        // returned if parsing fails. The text is decoded as UTF-8.
        String responseBodyStr = buffer.clone().readString(Charset.forName("UTF-8"));
        Log.i(TAG, "result-body= " + responseBodyStr);
        try {
            JSONObject jsonObject = new JSONObject(responseBodyStr);
            // For example, the body {"response":{"a":1}} becomes {"a":1}, labelled as JSON.
            responseBody = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.getString("response"));
        } catch (JSONException e) {
            // Non-JSON text, or JSON without a response field, keeps the original body.
            e.printStackTrace();

        }
        return response.newBuilder()
                .body(responseBody)
                .build();

    }
}
