package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's result (com.lzy.okgo.model.Response), which no registry serves: the
 * converted body, or the exception the request or the conversion failed with.
 */
public final class Response<T> {

    private final T body;
    private final Throwable exception;

    private Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body) {
        return new Response<T>(body, null);
    }

    public static <T> Response<T> error(Throwable exception) {
        return new Response<T>(null, exception);
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
