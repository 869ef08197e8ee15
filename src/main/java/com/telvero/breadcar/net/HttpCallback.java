/*
 * Callback pair for a request: success gets message, data and code; error gets data and code.
 */
package com.telvero.breadcar.net;

public interface HttpCallback<T> {
    void onSuccess(String msg, T response, int code);

    void onError(T msg, int code);
}
