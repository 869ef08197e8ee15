package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Stand-in for OkGo's AbsCallback (com.lzy.okgo.callback.AbsCallback), which no registry serves:
 * empty defaults, leaving convertResponse and onSuccess to the subclasses. onStart runs on the
 * calling thread, convertResponse on a background thread, the rest on the main thread.
 */
public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
