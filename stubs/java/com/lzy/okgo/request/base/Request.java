package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * Stand-in for OkGo's base request (com.lzy.okgo.request.base.Request), which no registry serves.
 * execute(callback): callback.onStart(this) on the calling thread, then the HTTP POST on one
 * shared OkHttpClient off the main thread, callback.convertResponse there, and onSuccess or
 * onError followed by onFinish on the main thread.
 */
public abstract class Request<T, R extends Request> {

    /**
     * One fixed default client here, while OkGo sends through the client set up for the app, which
     * can be replaced.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    protected String url;
    protected Map<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** The body sent with the request. */
    protected abstract RequestBody getRequestBody();

    /**
     * Every request here is a POST without retry or cache, whereas in OkGo the subclass picks the
     * HTTP method, and cache modes can also call onCacheSuccess.
     */
    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);

        Call call;
        try {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            call = CLIENT.newCall(builder.post(getRequestBody()).build());
        } catch (Throwable e) {
            deliver(callback, Response.<T>error(e));
            return;
        }

        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    result = Response.success(callback.convertResponse(response));
                } catch (Throwable e) {
                    result = Response.error(e);
                } finally {
                    response.close();
                }
                deliver(callback, result);
            }
        });
    }

    private static <C> void deliver(final AbsCallback<C> callback, final Response<C> response) {
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
