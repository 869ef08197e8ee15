package com.lzy.okgo.request.base;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stand-in for OkGo's body request (com.lzy.okgo.request.base.BodyRequest), which no registry
 * serves: the JSON string or the raw request body the callbacks set in onStart. It is also what
 * {@code OkGo.post(url)} returns.
 */
public class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private RequestBody requestBody;

    public BodyRequest(String url) {
        super(url);
    }

    /** Sends {@code string} as the body, as application/json UTF-8. */
    @SuppressWarnings("unchecked")
    public R upString(String string) {
        requestBody = RequestBody.create(JSON, string);
        return (R) this;
    }

    /** Sends {@code body} as it is. */
    @SuppressWarnings("unchecked")
    public R upRequestBody(RequestBody body) {
        requestBody = body;
        return (R) this;
    }

    @Override
    protected RequestBody getRequestBody() {
        return requestBody != null ? requestBody : RequestBody.create(null, new byte[0]);
    }
}
