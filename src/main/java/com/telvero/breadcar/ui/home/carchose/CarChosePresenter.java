/*
 * Each request takes the model's Observable, applies setThread() and subscribes a BaseObserver
 * wrapping an RxHttpCallBack. On success the callback passes the response content to the matching
 * view method. The context is cast to Activity, so callers must pass an Activity or the cast
 * throws ClassCastException.
 */
package com.telvero.breadcar.ui.home.carchose;

import android.app.Activity;
import android.content.Context;

import com.telvero.breadcar.bean.BrandBean;
import com.telvero.breadcar.bean.CarChoseListBean;
import com.telvero.breadcar.bean.PositionBean;
import com.telvero.breadcar.net.BaseObserver;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.RxHttpCallBack;

import java.util.List;

public class CarChosePresenter extends CarChoseContract.Presenter {

    @Override
    void postBrandData(String json, final Context context) {
        mModel.postBrandData(json, context)
                .compose(setThread())
                .subscribe(new BaseObserver(context, new RxHttpCallBack<List<BrandBean>>((Activity) context, "") {
                    @Override
                    public void onSuccess(CommonResponseBean<List<BrandBean>> t) {
                        // The view callback runs before super.onSuccess; here it builds and opens
                        // the brand popup.
                        mView.brandData(t.getContent());
                        super.onSuccess(t);
                    }
                }));
    }

    @Override
    void postPositionData(String json, Context context) {
        mModel.postPositionData(json, context)
                .compose(setThread())
                .subscribe(new BaseObserver(context, new RxHttpCallBack<List<PositionBean>>((Activity) context, "") {
                    @Override
                    public void onSuccess(CommonResponseBean<List<PositionBean>> t) {
                        // The view either takes the first city and searches or opens the city
                        // dialog, depending on whether a city is already set.
                        mView.positionData(t.getContent());
                        super.onSuccess(t);
                    }
                }));
    }

    @Override
    void postCarData(String json, Context context) {
        mModel.postCarData(json, context)
                .compose(setThread())
                .subscribe(new BaseObserver(context, new RxHttpCallBack<CarChoseListBean>((Activity) context, "") {
                    @Override
                    public void onSuccess(CommonResponseBean<CarChoseListBean> t) {
                        // The view replaces the list rows and finishes any pull-to-refresh in
                        // progress.
                        mView.searchCarData(t.getContent());
                        super.onSuccess(t);
                    }
                }));
    }
}
