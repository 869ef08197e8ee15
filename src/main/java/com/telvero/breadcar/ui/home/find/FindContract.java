/*
 * Declares the find screen's MVP contract. The Presenter sends a JSON news request through the
 * Model's Observable, and on success passes the resulting NewBean to the View's newsDataSuccess.
 * The Presenter and the Model both take the caller's Context along with the request.
 */
package com.telvero.breadcar.ui.home.find;

import android.content.Context;

import com.telvero.breadcar.base.BaseModel;
import com.telvero.breadcar.base.BasePresenter;
import com.telvero.breadcar.base.BaseView;
import com.telvero.breadcar.bean.NewBean;
import com.telvero.breadcar.net.CommonResponseBean;

import io.reactivex.Observable;

public interface FindContract {

    abstract class Presenter extends BasePresenter<Model,View> {
       abstract void postNewData(String json, final Context mContext);
    }

    interface Model extends BaseModel {
        Observable<CommonResponseBean<NewBean>> postNewData(String json, final Context mContext);
    }

    interface View extends BaseView {
        void newsDataSuccess(NewBean bean);
    }
}
