package com.lzy.okgo;

import com.lzy.okgo.request.base.BodyRequest;

/**
 * Stand-in for OkGo (com.lzy.okgo), which no registry serves: written from this app's callers.
 * The app only ever calls {@code OkGo.<X>post(url).execute(callback)}.
 */
public class OkGo {

    private OkGo() {
    }

    /** A POST to {@code url}; the callback's onStart sets its body and headers. */
    public static <T> BodyRequest<T, ?> post(String url) {
        return new BodyRequest<T, BodyRequest>(url);
    }
}
