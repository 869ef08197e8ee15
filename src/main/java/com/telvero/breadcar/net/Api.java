/*
 * A Retrofit service in which every call is a POST to the same relative path and returns an RxJava
 * Observable of CommonResponseBean wrapping that call's result type. No method takes parameters,
 * so DataManager passes the request JSON when it obtains the Api from HttpHelper instead.
 */
package com.telvero.breadcar.net;

import com.telvero.breadcar.bean.BrandBean;
import com.telvero.breadcar.bean.CarChoseListBean;
import com.telvero.breadcar.bean.NewBean;
import com.telvero.breadcar.bean.PositionBean;
import com.telvero.breadcar.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

/**
 * 接口
 */

public interface Api {

    /**
     * A relative path, resolved against the base URL of the Retrofit instance that creates this
     * Api.
     */
    String BASE_URL = "HttpService";

    @POST(BASE_URL)
    Observable<CommonResponseBean<Void>> postCommonByVoid();

    @POST(BASE_URL)
    Observable<CommonResponseBean<UserInfoBean>> login();

    @POST(BASE_URL)
    Observable<CommonResponseBean<Void>> register();

    @POST(BASE_URL)
    Observable<CommonResponseBean<Void>> postCode();

    @POST(BASE_URL)
    Observable<CommonResponseBean<NewBean>> postFindNews();

    /**
     * The payload is a list, so the response data is parsed as a JSON array.
     */
    @POST(BASE_URL)
    Observable<CommonResponseBean<List<BrandBean>>> postBrandData();

    @POST(BASE_URL)
    Observable<CommonResponseBean<List<PositionBean>>> postPositionData();

    @POST(BASE_URL)
    Observable<CommonResponseBean<CarChoseListBean>> postSearchCarData();
}
