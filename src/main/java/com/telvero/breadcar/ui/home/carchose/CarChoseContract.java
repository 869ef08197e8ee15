/*
 * Groups the car-choosing screen's three requests (brand list, city list and car search) into
 * model, view and presenter contracts. Each presenter method takes a JSON request body and gets an
 * Observable of the wrapped response from the model. It then passes the unwrapped content to the
 * matching view callback.
 */
package com.telvero.breadcar.ui.home.carchose;

import android.content.Context;

import com.telvero.breadcar.base.BaseModel;
import com.telvero.breadcar.base.BasePresenter;
import com.telvero.breadcar.base.BaseView;
import com.telvero.breadcar.bean.BrandBean;
import com.telvero.breadcar.bean.CarChoseListBean;
import com.telvero.breadcar.bean.PositionBean;
import com.telvero.breadcar.net.CommonResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface CarChoseContract {
    interface Model extends BaseModel {

        Observable<CommonResponseBean<List<BrandBean>>> postBrandData(String json, Context context);

        Observable<CommonResponseBean<List<PositionBean>>> postPositionData(String json, Context context);

        Observable<CommonResponseBean<CarChoseListBean>> postCarData(String json, Context context);
    }

    interface View extends BaseView {
        void brandData(List<BrandBean> content);

        void positionData(List<PositionBean> bean);

        void searchCarData(CarChoseListBean content);
    }

    /**
     * The abstract request methods are package-private, so only code in this package can start
     * these requests.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        abstract void postBrandData(String json, Context context);

        abstract void postPositionData(String json, Context context);

        abstract void postCarData(String json, Context context);
    }
}
