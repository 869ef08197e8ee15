/*
 * Supplies the find screen's news request by passing the JSON body and context to
 * DATA_MANAGER.postFindNews and returning that Observable directly.
 */
package com.telvero.breadcar.ui.home.find;

import android.content.Context;

import com.telvero.breadcar.bean.NewBean;
import com.telvero.breadcar.net.CommonResponseBean;

import io.reactivex.Observable;

public class FindModel implements FindContract.Model {

    @Override
    public Observable<CommonResponseBean<NewBean>> postNewData(String json, final Context mContext) {
        return DATA_MANAGER.postFindNews(json, mContext);
    }
}
