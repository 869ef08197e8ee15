package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Stand-in for OkGo's callback interface (com.lzy.okgo.callback.Callback), which no registry
 * serves. onStart runs on the calling thread, convertResponse on a background thread, the rest on
 * the main thread.
 */
public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
