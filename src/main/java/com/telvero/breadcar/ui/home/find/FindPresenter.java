/*
 * Runs the find screen's news request. It takes the Model's Observable, applies the presenter's
 * setThread transformer, and subscribes with a BaseObserver whose success callback forwards the
 * response content to the View.
 */
package com.telvero.breadcar.ui.home.find;

import android.app.Activity;
import android.content.Context;

import com.telvero.breadcar.bean.NewBean;
import com.telvero.breadcar.net.BaseObserver;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.RxHttpCallBack;

public class FindPresenter extends FindContract.Presenter {


    @Override
    void postNewData(String json, final Context mContext) {
        mModel.postNewData(json, mContext)
                .compose(setThread())
                .subscribe(new BaseObserver<NewBean>(mContext, new RxHttpCallBack<NewBean>((Activity) mContext, "") {
                    @Override
                    public void onSuccess(CommonResponseBean<NewBean> t) {
                        // The View is given the content before super.onSuccess runs the base
                        // callback's own success handling.
                        mView.newsDataSuccess(t.getContent());
                        super.onSuccess(t);
                    }
                }));
    }

}
