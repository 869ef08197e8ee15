/*
 * Passes each request straight to DATA_MANAGER and returns its Observable unchanged. Threading and
 * subscribing are left to the presenter.
 */
package com.telvero.breadcar.ui.home.carchose;

import android.content.Context;

import com.telvero.breadcar.bean.BrandBean;
import com.telvero.breadcar.bean.CarChoseListBean;
import com.telvero.breadcar.bean.PositionBean;
import com.telvero.breadcar.net.CommonResponseBean;

import io.reactivex.Observable;

import java.util.List;

public class CarChoseModel implements CarChoseContract.Model {
    @Override
    public Observable<CommonResponseBean<List<BrandBean>>> postBrandData(String json, Context context) {
        return DATA_MANAGER.postBrandData(json, context);
    }

    @Override
    public Observable<CommonResponseBean<List<PositionBean>>> postPositionData(String json, Context context) {
        return DATA_MANAGER.postPositionData(json, context);
    }

    @Override
    public Observable<CommonResponseBean<CarChoseListBean>> postCarData(String json, Context context) {
        // The car-list request goes to postSearchCarData, whose name differs from this method's.
        return DATA_MANAGER.postSearchCarData(json, context);
    }
}
