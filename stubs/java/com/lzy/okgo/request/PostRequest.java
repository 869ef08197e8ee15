package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/**
 * Stand-in for OkGo's POST request (com.lzy.okgo.request), which no registry serves: the type
 * that {@code OkGo.post(url)} returns.
 */
public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }
}
