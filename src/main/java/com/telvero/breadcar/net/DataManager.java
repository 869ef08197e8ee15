/*
 * Gives the app one shared entry point for the HTTP calls. Each method passes the request JSON and
 * a Context to HttpHelper to get an Api, then returns that Api's Observable without subscribing.
 * The methods differ only in which Api call they make and so in the response type it parses into.
 * Callers subscribe, for example with a BaseObserver, to send the request and receive the result.
 */
package com.telvero.breadcar.net;

import android.content.Context;

import com.telvero.breadcar.bean.BrandBean;
import com.telvero.breadcar.bean.CarChoseListBean;
import com.telvero.breadcar.bean.NewBean;
import com.telvero.breadcar.bean.PositionBean;
import com.telvero.breadcar.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Process-wide singleton that forwards each call to an Api built for the given request JSON.
 */
public class DataManager {

    /**
     * Shared helper, fetched once when the singleton is built.
     */
    private HttpHelper mHttpHelper = HttpHelper.getInstance();
    /**
     * volatile makes sure a thread that reads the instance outside the lock sees it fully built.
     */
    private static volatile DataManager mInstance = null;

    public static DataManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (DataManager.class) {
                if (mInstance == null) {
                    mInstance = new DataManager();
                }
            }
        }
        return mInstance;
    }

    public Observable<CommonResponseBean<Void>> postCommonByVoid(String json, Context context) {
        // A new Api is requested on every call with this request JSON and context. The Observable
        // must still be subscribed to send anything.
        return mHttpHelper.api(json, context).postCommonByVoid();
    }

    public Observable<CommonResponseBean<UserInfoBean>> login(String json, Context context) {
        // The same pattern as postCommonByVoid; this method parses the result as UserInfoBean.
        return mHttpHelper.api(json, context).login();
    }

    public Observable<CommonResponseBean<Void>> register(String json, Context context) {
        return mHttpHelper.api(json, context).register();
    }

    public Observable<CommonResponseBean<Void>> postCode(String json, Context context) {
        return mHttpHelper.api(json, context).postCode();
    }

    public Observable<CommonResponseBean<NewBean>> postFindNews(String json, Context context) {
        return mHttpHelper.api(json, context).postFindNews();
    }

    public Observable<CommonResponseBean<List<BrandBean>>> postBrandData(String json, Context context) {
        return mHttpHelper.api(json, context).postBrandData();
    }

    public Observable<CommonResponseBean<List<PositionBean>>> postPositionData(String json, Context context) {
        return mHttpHelper.api(json, context).postPositionData();
    }

    public Observable<CommonResponseBean<CarChoseListBean>> postSearchCarData(String json, Context context) {
        return mHttpHelper.api(json, context).postSearchCarData();
    }
}
