/*
 * Adapts an RxJava Observer to an RxHttpCallBack. A subscription triggers onStart. Each response
 * goes to onSuccess or onCodeError depending on its info success flag. Stream errors go to
 * onFailure along with the stored context. onComplete does nothing, so callers see the end only
 * through these callbacks.
 */
package com.telvero.breadcar.net;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求基类
 */
public class BaseObserver<T> implements Observer<CommonResponseBean<T>> {
    private Context mContext;
    private RxHttpCallBack<T> mRxHttpCallBack;

    public BaseObserver(Context context, RxHttpCallBack<T> rxHttpCallBack) {
        mContext = context;
        mRxHttpCallBack = rxHttpCallBack;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mRxHttpCallBack.onStart();
    }

    @Override
    public void onNext(CommonResponseBean<T> tCommonResponseBean) {
        // The server can report failure inside a normal response, so the flag is checked here, not
        // in onError.
        if (tCommonResponseBean.getInfo().isSuccess()) {
            mRxHttpCallBack.onSuccess(tCommonResponseBean);
        } else {
            mRxHttpCallBack.onCodeError(mContext, tCommonResponseBean);
        }
    }

    @Override
    public void onError(Throwable e) {
        mRxHttpCallBack.onFailure(mContext, e);
    }

    @Override
    public void onComplete() {

    }
}
