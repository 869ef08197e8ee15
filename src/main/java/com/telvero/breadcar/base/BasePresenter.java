/*
 * Holds the model and view that a fragment attaches, and supplies a transformer that runs network
 * work on the io scheduler.
 */
package com.telvero.breadcar.base;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * MVP Presenter基类: BaseFragment creates the presenter and model and calls attach before
 * initViewsAndEvents.
 */
public abstract class BasePresenter<M extends BaseModel, V extends BaseView> {
    protected M mModel;
    protected V mView;

    /**
     * Until this runs, both fields are null; BaseFragment calls it only when the fragment
     * implements BaseView.
     */
    public void attach(M model, V view) {
        mModel = model;
        mView = view;
    }

    /**
     * 请求在io线程,结果回到主线程
     */
    protected <T> ObservableTransformer<T, T> setThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn moves the upstream work off the main thread and observeOn delivers
                // the results on it, for use with compose.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
