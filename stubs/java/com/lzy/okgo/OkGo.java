package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

/**
 * Stand-in for OkGo (com.lzy.okgo), which no registry serves: written from this app's callers.
 * The app only ever calls {@code OkGo.post(url).execute(callback)}, typed or raw.
 */
public class OkGo {

    private OkGo() {
    }

    /** A POST to {@code url}; the callback's onStart sets its body and headers. */
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<T>(url);
    }
}
