/*
 * Builds the home tab by loading the city list, keeping the chosen city's id in homePosition's
 * tag, and then loading that city's home data into one mixed list shown by HomeAdapter.
 * initViewsAndEvents starts this chain with getPosition(false). Tapping the city label calls
 * getPosition(true) to pick another city, and pull-to-refresh calls getHomeData again. The tag
 * must be set before getHomeData or goToCarDetails run, because both send it as cityId. Item taps
 * cast the list element at the tapped position to the bean type that matches the tapped view.
 */
package com.telvero.breadcar.ui.home.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.activity.CarDetailsActivity;
import com.telvero.breadcar.adapter.HomeAdapter;
import com.telvero.breadcar.base.BaseAdapterItemOnClickListener;
import com.telvero.breadcar.base.BaseFragment;
import com.telvero.breadcar.bean.CarDetailsBean;
import com.telvero.breadcar.bean.HomeDataBean;
import com.telvero.breadcar.bean.PositionBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.net.JsonCallback;
import com.telvero.breadcar.net.RefreshCallBack;
import com.telvero.breadcar.ui.home.HomeActivity;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.DialogUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements RefreshCallBack, BaseAdapterItemOnClickListener {

    /**
     * Bundle key under which newInstance stores its argument; onCreate reads no value from it.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.home_SmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.home_position)
    TextView homePosition;
    @BindView(R.id.home_phone)
    ImageView homePhone;
    @BindView(R.id.home_search)
    EditText homeSearch;
    @BindView(R.id.home_RecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Raw list holding elements of different types in the order getHomeData builds them; item
     * clicks rely on each position holding the type their case casts to.
     */
    private List mList = new ArrayList<>();
    private HomeAdapter mAdapter;


    public HomeFragment() {
        // Required empty public constructor
    }


    /**
     * Stores param1 in the arguments bundle, which Android keeps when it recreates the fragment.
     */
    public static HomeFragment newInstance(String param1) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Lets the window resize around the soft keyboard and keeps the keyboard hidden when the
        // screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Starts loading: with no city chosen yet, getPosition picks a default city and then
        // requests the home data.
        getPosition(false);

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 30));
        // The adapter gets this fragment as its item-click listener, so taps arrive in
        // ItemClickListener.
        mAdapter = new HomeAdapter(mContext, mList, this);
        mRecyclerView.setAdapter(mAdapter);

        // Registers this fragment as the RefreshCallBack, so refreshes arrive in getRefreshDate.
        setRefresh(mRefreshLayout, this);

    }

    /**
     * Requests the city list and acts on it according to state. With no tag yet, it takes the
     * first city whatever isClick is, and this needs a non-empty list. With a tag and isClick
     * false, it only reloads home data and ignores the list. With a tag and isClick true, it shows
     * a single-choice dialog of city names. The chosen index maps back to the same position in the
     * response, and that city's id becomes the new tag.
     */
    private void getPosition(boolean isClick) {
        OkGo.<CommonResponseBean<List<PositionBean>>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<List<PositionBean>>>(getActivity(),
                        CreateJsonUtils.getInstance().getRequest("breadCar_cityList", mContext,
                                new String[]{"accessid"},
                                new Object[]{SPUtils.getAccessId(mContext)})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<List<PositionBean>>> response) {
                        // The tag serves both as the marker that a city is chosen and as the city
                        // id.
                        if (homePosition.getTag() == null) {
                            homePosition.setText(response.body().getContent().get(0).getCity());
                            homePosition.setTag(response.body().getContent().get(0).getId());
                            getHomeData();
                        } else if (homePosition.getTag() != null && !isClick) {
                            getHomeData();
                        } else if (homePosition.getTag() != null && isClick) {
                            // Names are copied in response order, so dialog index i matches
                            // getContent().get(i) in backValue.
                            String[] positions = new String[response.body().getContent().size()];
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                positions[i] = response.body().getContent().get(i).getCity();
                            }
                            DialogUtils.showSingDialog("请选择城市", positions, mContext, new DialogUtils.DialogInterface() {
                                @Override
                                public void backValue(int position, String value) {
                                    homePosition.setText(value);
                                    homePosition.setTag(response.body().getContent().get(position).getId());
                                    getHomeData();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Sends the selected city id with the page and count fields, then rebuilds the whole list from
     * the response.
     */
    private void getHomeData() {
        OkGo.<CommonResponseBean<HomeDataBean>>post(HttpURL.BASE_URL)
                .execute(new JsonCallback<CommonResponseBean<HomeDataBean>>(mContext,
                        CreateJsonUtils.getInstance().getRequest("breadCar_appIndexInfo", mContext,
                                new String[]{"accessid", "cityId", "cur_page", "page_size"},
                                new Object[]{SPUtils.getAccessId(mContext), homePosition.getTag() + "", page, count})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<HomeDataBean>> response) {
                        // Clearing first keeps a refresh from duplicating entries. The order is:
                        // the HomeDataBean itself, each brand, the advertising list as one
                        // element, each selling item, a header string, each chosen item, another
                        // header string, then each order-show item. For example, 2 brands, 1
                        // selling, 3 chosen and 0 order-show items give 1+2+1+1+1+3+1+0 = 10
                        // elements.
                        mList.clear();
                        mList.add(response.body().getContent());
                        mList.addAll(response.body().getContent().getBrandList());
                        mList.add(response.body().getContent().getAdvertisingBeanList());
                        mList.addAll(response.body().getContent().getSellingList());
                        mList.add("精选好车");
                        mList.addAll(response.body().getContent().getChosenList());
                        mList.add("车主晒单");
                        mList.addAll(response.body().getContent().getOrderShowList());
                        mAdapter.notifyDataSetChanged();
                        setFinishRefresh(mRefreshLayout, false);

                    }
                });
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {

    }

    @Override
    public void getRefreshDate(int page, int count) {
        getHomeData();
    }


    @OnClick({R.id.home_position, R.id.home_phone, R.id.home_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_position:
                // Passing true makes getPosition show the city picker once a city is already set.
                getPosition(true);
                break;
            case R.id.home_phone:
                // ACTION_DIAL opens the dialer with the number filled in but places no call
                // itself.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000")));
                break;
            case R.id.home_search:
                ((HomeActivity) getActivity()).homeTabLayout.setCurrentTab(1);
                break;
        }
    }

    @Override
    public void ItemClickListener(View view, int position) {
        switch (view.getId()) {
            case R.id.item_home_brand:
                HomeDataBean.BrandListBean brandListBean = (HomeDataBean.BrandListBean) mList.get(position);
                ((HomeActivity) getActivity()).postBrandToCarChose(brandListBean.getId(), brandListBean.getBrand());
                break;
            case R.id.item_home_middle_ad:
                HomeDataBean.AdvertisingBean advertisingBean = (HomeDataBean.AdvertisingBean) mList.get(position);
                goToCarDetails("" + advertisingBean.getGoods_id());

                break;
            case R.id.item_home_middle_three_car:
                HomeDataBean.ChosenListBean chosenListBean = (HomeDataBean.ChosenListBean) mList.get(position);
                goToCarDetails("" + chosenListBean.getId());
                break;
            case R.id.item_home_middle_two_car:
                HomeDataBean.SellingListBean sellingListBean = (HomeDataBean.SellingListBean) mList.get(position);
                goToCarDetails("" + sellingListBean.getId());
                break;
            case R.id.item_home_sunburn:
                HomeDataBean.OrderShowListBean orderShowListBean = (HomeDataBean.OrderShowListBean) mList.get(position);
                // Order-show items open a web page that identifies the item by passing its id as
                // task_id.
                ActivityUtils.openWebActivity(mContext,"晒单详情","http://m.carshop.example/mianbao/lanmei/shareOrderDetail.do?task_id=" + orderShowListBean.getId());
                break;
        }
    }

    /**
     * Loads a car's details for the city held in homePosition's tag, then opens CarDetailsActivity
     * with the result stored under "bean" in the bundle.
     */
    private void goToCarDetails(String id) {
        final String finalCarId = id;
        if (!TextUtils.isEmpty(finalCarId)) {//goods_id为空则不查询详情
            OkGo.<CommonResponseBean<CarDetailsBean>>post(HttpURL.BASE_URL)
                    .execute(new DialogCallback<CommonResponseBean<CarDetailsBean>>((Activity) mContext,
                            CreateJsonUtils.getInstance().getRequest("breadCar_carDetail", mContext,
                                    new String[]{"accessid", "cityId", "goodsId"},
                                    new Object[]{SPUtils.getAccessId(mContext), homePosition.getTag() + "", finalCarId})) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<CarDetailsBean>> response) {
                            CarDetailsBean bean = new CarDetailsBean();
                            bean = response.body().getContent();
                            // The requested id is written into the bean so that CarDetailsActivity
                            // receives it together with the details.
                            bean.setGoodsId(finalCarId);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", bean);
                            ActivityUtils.startActivity(mContext, CarDetailsActivity.class, bundle);
                        }
                    });
        }
    }
}
