/*
 * Lists the user's saved cars and gives each row two actions. The delete button passes its
 * position to the listener supplied at construction, and the adapter itself removes nothing.
 * Tapping the row posts a car-detail request through OkGo and, on success, opens
 * CarDetailsActivity with the returned bean in a Bundle. Rows reuse the item_car_chose view ids
 * for the image, name and prices.
 */
package com.telvero.breadcar.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.activity.CarDetailsActivity;
import com.telvero.breadcar.base.BaseAdapterItemOnClickListener;
import com.telvero.breadcar.bean.CarDetailsBean;
import com.telvero.breadcar.bean.CollectionListBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.ImageLoader;
import com.telvero.breadcar.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 收藏列表适配器
 */

public class CollectionListAdapter extends CommonAdapter<CollectionListBean> {

    /**
     * Receives delete-button taps; it is called without a null check, so a non-null listener has
     * to be passed to the constructor.
     */
    private BaseAdapterItemOnClickListener onClickListener;

    public CollectionListAdapter(Context context, List<CollectionListBean> datas, BaseAdapterItemOnClickListener onClickListener) {
        super(context, R.layout.item_collection_list, datas);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(ViewHolder holder, final CollectionListBean collectionListBean, final int position) {
        ImageLoader.getInstance().loadImage(mContext, collectionListBean.getImage_url(),
                holder.<ImageView>getView(R.id.item_car_chose_image));
        // The price line shows a range, e.g. a min of 8.5 and a max of 12 give "指导价:8.5万-12万".
        holder.setText(R.id.item_car_chose_name, collectionListBean.getGoods_name()
        ).setText(R.id.item_car_chose_price, "指导价:" + collectionListBean.getGuide_price_min() + "万-" + collectionListBean.getGuide_price_max() + "万")
                .setText(R.id.item_car_chose_first_price, "首付:" + collectionListBean.getDown_payment() + "万起")
                .setText(R.id.item_car_month_price, "月付:" + collectionListBean.getMonthly_payment() + "元起")
                .setOnClickListener(R.id.btnDelete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured when this row was last bound by convert.
                        onClickListener.ItemClickListener(v, position);
                    }
                });
        holder.getView(R.id.item_car_chose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request goes to the single base URL, and CreateJsonUtils builds its body
                // from the method name "breadCar_carDetail" and four key/value pairs, with userId
                // sent as an empty string. DialogCallback receives mContext cast to Activity, so
                // an adapter built with a non-Activity context throws ClassCastException on tap.
                OkGo.<CommonResponseBean<CarDetailsBean>>post(HttpURL.BASE_URL)
                        .execute(new DialogCallback<CommonResponseBean<CarDetailsBean>>
                                ((Activity) mContext, CreateJsonUtils.getInstance()
                                        .getRequest("breadCar_carDetail", mContext, new String[]{"accessid",
                                                        "cityId", "goodsId", "userId"}, new Object[]{SPUtils.getAccessId(mContext),
                                                collectionListBean.getArea_id(), collectionListBean.getId(), ""}))
                        {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<CarDetailsBean>> response) {
                                CarDetailsBean bean = new CarDetailsBean();
                                bean = response.body().getContent();
                                // The goods id from the collection entry is set on the returned
                                // bean as a string, e.g. id 42 becomes "42".
                                bean.setGoodsId(collectionListBean.getId()+"");
                                Bundle bundle = new Bundle();
                                // The bean is stored as a Serializable under the key "bean", so
                                // the receiving screen has to read it with that key.
                                bundle.putSerializable("bean",bean);
                                ActivityUtils.startActivity(mContext, CarDetailsActivity.class,bundle);
                            }
                        });
            }
        });
    }
}
