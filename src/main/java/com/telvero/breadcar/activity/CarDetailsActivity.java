/*
 * Shows one car's details from a CarDetailsBean passed in the launching intent under "bean".
 * initView builds three tab fragments that share that bean. initDate fills the banner, price,
 * payment plans, colour tags and collection state from it. The colour and store choices are kept
 * in view tags and text, and the reserve click checks them before it calls the server. The collect
 * and reserve actions first check for a logged-in user, and each then posts a JSON request built
 * by CreateJsonUtils to HttpURL.BASE_URL.
 */
package com.telvero.breadcar.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.adapter.CarDetailsPaymentAdapter;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.CarDetailsBean;
import com.telvero.breadcar.bean.ReserveBean;
import com.telvero.breadcar.fragment.CarIntroduceFragment;
import com.telvero.breadcar.fragment.CarParameterFragment;
import com.telvero.breadcar.fragment.CarProblemFragment;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.DialogUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

//商品详情
public class CarDetailsActivity extends BaseActivity {

    /**
     * Holds the three tab pages in the same order as mTitles, so tab i shows mFragments.get(i).
     */
    public ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.car_details_tab_layout)
    SlidingTabLayout carDetailsTabLayout;
    @BindView(R.id.car_details_viewpager)
    ViewPager carDetailsViewpager;
    @BindView(R.id.car_details_banner)
    Banner carDetailsBanner;
    @BindView(R.id.car_details_title)
    TextView carDetailsTitle;
    @BindView(R.id.car_details_price)
    TextView carDetailsPrice;
    @BindView(R.id.car_details_payment)
    RecyclerView carDetailsPayment;
    @BindView(R.id.car_details_flow_layout)
    TagFlowLayout carDetailsFlowLayout;
    @BindView(R.id.car_details_shop)
    TextView carDetailsShop;
    @BindView(R.id.car_details_collection)
    TextView carDetailsCollection;
    /**
     * Sized to the store count in initDate so that List.toArray can fill this array in place each
     * time the store dialog opens.
     */
    private String[] shopList;
    /**
     * Tab captions, index-matched to the fragments added in initView.
     */
    private final String[] mTitles = {"车辆介绍", "规格参数", "常见问题"};
    /**
     * The detail data for the whole screen; the collect handler changes its collection status
     * after a successful request.
     */
    private CarDetailsBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Assumes the caller put extras with a serializable "bean"; a missing bundle throws here
        // before any view is filled.
        bean = (CarDetailsBean) getIntent().getExtras().getSerializable("bean");
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("商品详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each page gets the same bean instance; the order must stay aligned with mTitles.
        mFragments.add(CarIntroduceFragment.newInstance(bean));
        mFragments.add(CarParameterFragment.newInstance(bean));
        mFragments.add(CarProblemFragment.newInstance(bean));


        // The tab layout pairs titles and fragments by index, so both lists must have the same
        // length.
        carDetailsTabLayout.setViewPager(carDetailsViewpager, mTitles, this, mFragments);
    }

    @Override
    protected void initDate() {

        // -1 is the pre-selected index passed to the store dialog before any store has been
        // chosen; after a choice the tag holds the chosen position.
        carDetailsShop.setTag(-1);

        // Only images whose image_type is 1 go into the banner; other types are skipped here.
        final List<String> bannerList = new ArrayList<>();
        for (CarDetailsBean.CarDetailImageListBean carDetailImageListBean : bean.getCarDetailImageList()) {
            if (carDetailImageListBean.getImage_type() == 1) {
                bannerList.add(carDetailImageListBean.getImage_url());
            }
        }
        carDetailsBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner hands over the path as an Object, and concatenating "" turns it into
                // the String the app's loader needs.
                com.telvero.breadcar.utils.ImageLoader.getInstance().loadImage(context, path + "", imageView);
            }
        }).setImages(bannerList).start();

        carDetailsTitle.setText(bean.getGoodsName());

        // Shows only the minimum guide price; for example, a min of 12.5 displays as 厂商指导价:12.5万.
        carDetailsPrice.setText("厂商指导价:"+bean.getCarDetailInfoList().getGuide_price_min()+"万");

        carDetailsPayment.setLayoutManager(new LinearLayoutManager(mContext));
        CarDetailsPaymentAdapter carDetailsPaymentAdapter = new CarDetailsPaymentAdapter(mContext, bean.getCarDetailStageList());
        carDetailsPayment.setAdapter(carDetailsPaymentAdapter);


        // One tag view is inflated per colour string in goods_color; the item layout's root must
        // be a TextView for the cast below.
        carDetailsFlowLayout.setAdapter(new TagAdapter<String>(bean.getCarDetailInfoList().getGoods_color()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_car_details_attr,
                        carDetailsFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        carDetailsFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The chosen colour is kept in the flow layout's tag, and the reserve branch reads
                // it back, so an untouched layout leaves the tag null.
                carDetailsFlowLayout.setTag(bean.getCarDetailInfoList().getGoods_color().get(position));
                return false;
            }
        });

        // The array stays empty until the store dialog fills it with names.
        shopList = new String[bean.getCarDetailStoreList().size()];

        // Status 0 means not collected; any other value shows the collected label and icon.
        carDetailsCollection.setText(bean.getCollectionStatus() == 0 ? "收藏" : "已收藏");
        carDetailsCollection.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(mContext, bean.getCollectionStatus() == 0 ? R.drawable.collection_normal :
                R.drawable.collection_select), null, null);
    }

    @OnClick(R.id.car_details_shop)
    public void onClick() {
        // Store names are rebuilt from the bean on every click, in store-list order, so the
        // dialog's positions match that list.
        List<String> shopListStr = new ArrayList<>();
        for (CarDetailsBean.CarDetailStoreListBean carDetailStoreListBean : bean.getCarDetailStoreList()) {
            shopListStr.add(carDetailStoreListBean.getStore_name());
        }
        // Passes the current tag as the checked position, and it must still be an Integer; -1 on
        // first open, otherwise the last chosen store.
        DialogUtils.showSingDialog("请选择门店地址", shopListStr.toArray(shopList), (Integer) carDetailsShop.getTag(), mContext, new DialogUtils.DialogInterface() {
            @Override
            public void backValue(int position, String value) {
                // Saving the position lets the dialog re-open with this store checked, and setting
                // the text is what makes the reserve check pass.
                carDetailsShop.setTag(position);
                carDetailsShop.setText(value);
            }
        });
    }


    /**
     * Both buttons share this handler; without a stored "UserInfo" entry neither request is sent
     * and the login screen opens instead.
     */
    @OnClick({R.id.car_details_collection, R.id.car_details_reserve})
    public void onClick(View view) {
        if(SPUtils.contains(mContext,"UserInfo")) {
            switch (view.getId()) {
                case R.id.car_details_collection:

                    // The action follows the current status: 0 sends breadCar_carCollection and
                    // anything else sends breadCar_carCollectionCancel, both with accessid and
                    // goodsId.
                    OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL).execute(new DialogCallback<CommonResponseBean<Void>>(CarDetailsActivity.this,
                            CreateJsonUtils.getInstance().getRequest(bean.getCollectionStatus() == 0 ? "breadCar_carCollection" : "breadCar_carCollectionCancel", mContext, new String[]{"accessid", "goodsId"}, new String[]{SPUtils.getAccessId(mContext), bean.getGoodsId()})) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<Void>> response) {
                            // The flip happens only after the server succeeds: 0 becomes 1, which
                            // gives the 收藏成功 toast and the 已收藏 label; 1 becomes 0 and undoes it.
                            bean.setCollectionStatus(bean.getCollectionStatus() == 0 ? 1 : 0);
                            showToast(bean.getCollectionStatus() == 0 ? "取消收藏成功" : "收藏成功");
                            carDetailsCollection.setText(bean.getCollectionStatus() == 0 ? "收藏" : "已收藏");
                            carDetailsCollection.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(mContext, bean.getCollectionStatus() == 0 ? R.drawable.collection_normal :
                                    R.drawable.collection_select), null, null);
                        }
                    });
                    break;
                case R.id.car_details_reserve:
                    // Colour and store are captured before the request so that the success
                    // callback attaches the choices made at click time.
                    final Object color = carDetailsFlowLayout.getTag();
                    final String shop = carDetailsShop.getText().toString();
                    if (color == null) {
                        showToast("请选择汽车颜色");
                        return;
                    }
                    if (TextUtils.isEmpty(shop)) {
                        showToast("请选择汽车门店");
                        return;
                    }

                    // The server receives only accessid and goodsId; colour and store never leave
                    // the device in this request.
                    OkGo.<CommonResponseBean<ReserveBean>>post(HttpURL.BASE_URL).execute(new DialogCallback<CommonResponseBean<ReserveBean>>(CarDetailsActivity.this,
                            CreateJsonUtils.getInstance().getRequest("breadCar_carReverse", mContext, new String[]{"accessid", "goodsId"}, new String[]{SPUtils.getAccessId(mContext), bean.getGoodsId()})) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<ReserveBean>> response) {
                            // Merges the server's ReserveBean with the local choices so
                            // ReserveActivity gets them all in one serializable "bean".
                            ReserveBean reserveBean = response.body().getContent();
                            reserveBean.setColor(color + "");
                            reserveBean.setCarId(bean.getGoodsId() + "");
                            reserveBean.setShop(shop);

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", reserveBean);
                            ActivityUtils.startActivity(mContext, ReserveActivity.class, bundle);
                        }
                    });
                    break;
            }
        }else {
            // Not logged in: route to login and send no request.
            ActivityUtils.openLoginActivity(mContext);
        }
    }
}
