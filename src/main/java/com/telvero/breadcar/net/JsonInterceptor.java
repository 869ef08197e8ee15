/*
 * OkHttp interceptor that turns each request into a POST of one fixed JSON string with sign and
 * reqlength headers, using the same formula as JsonCallback. It logs the exchange and hands
 * callers only the "response" member of the reply, as a new JSON body.
 */
package com.telvero.breadcar.net;

import android.content.Context;
import android.util.Log;

import com.telvero.breadcar.utils.MD5Utils;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.utils.StringUtils;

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

public class JsonInterceptor implements Interceptor {

    private static final String TAG = "JsonInterceptor";
    private String json = "";
    private Context mContext;

    public JsonInterceptor(String json, Context context) {
        this.json = json;
        mContext = context;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        //添加签名
        request = request.newBuilder()
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .addHeader("sign", StringUtils.encode(MD5Utils.md5(MD5Utils.md5(json) + SPUtils.getAccessKey(mContext))))
                .addHeader("reqlength", String.valueOf(StringUtils.getRealLength(json)))
                .build();

        //打印日志
        Response response = chain.proceed(request);
        Log.i(TAG, "url= " + request.url());
        Log.i(TAG, "method= " + request.method());

        //再次拦截，修改返回值
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Buffers the whole reply and reads a clone, leaving the original source unread. If the
        // parse below fails, the original body can still be returned intact.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        String resBody = buffer.clone().readString(Charset.forName("UTF-8"));

        Log.i(TAG, "result-body= " + resBody);
        try {
            // If the reply is not a JSON object or has no "response" member, the exception is only
            // printed. The original body then passes through, so callers see the full reply.
            JSONObject jsonObject = new JSONObject(resBody);
            //只拿取response里面的内容
            responseBody = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.getString("response"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return response.newBuilder()
                .body(responseBody).build();
    }
}
