/*
 * Lets the user filter a car list by city, brand, price order and down-payment share, or search it
 * by text, and opens a car's details on tap. Each filter's current value lives in its TextView's
 * tag, where null means unset. getSearchData reads every tag plus the search text each time it
 * builds a request. Filter changes go through setLabelStat or setTextStat, and both end in
 * getSearchData. Presenter replies return through positionData, brandData and searchCarData. The
 * city list is requested once when the views are set up; until that reply sets the city tag,
 * searches send an empty cityId.
 */
package com.telvero.breadcar.ui.home.carchose;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.activity.CarDetailsActivity;
import com.telvero.breadcar.adapter.CarChoseAdapter;
import com.telvero.breadcar.base.BaseFragment;
import com.telvero.breadcar.bean.BrandBean;
import com.telvero.breadcar.bean.CarChoseListBean;
import com.telvero.breadcar.bean.CarDetailsBean;
import com.telvero.breadcar.bean.PositionBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.net.RefreshCallBack;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.DialogUtils;
import com.telvero.breadcar.utils.SPUtils;
import com.telvero.breadcar.weight.filter.CarChoseFilterGridPopWindows;
import com.telvero.breadcar.weight.filter.CarChoseFilterPopWindows;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarChoseFragment extends BaseFragment<CarChosePresenter, CarChoseModel> implements CarChoseContract.View, TextView.OnEditorActionListener,
        MultiItemTypeAdapter.OnItemClickListener, RefreshCallBack {

    @BindView(R.id.car_chose_search)
    EditText carChoseSearch;
    @BindView(R.id.car_chose_position)
    TextView carChosePosition;
    @BindView(R.id.car_chose_RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.car_chose_SmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.car_chose_brand_label)
    TextView carChoseBrandLabel;
    @BindView(R.id.car_chose_condition)
    TextView carChoseCondition;
    @BindView(R.id.car_chose_condition_label)
    TextView carChoseConditionLabel;
    @BindView(R.id.car_chose_payments)
    TextView carChosePayments;
    @BindView(R.id.car_chose_payment_label)
    TextView carChosePaymentLabel;
    @BindView(R.id.car_chose_label_layout)
    LinearLayout carChoseLabelLayout;
    /**
     * Public so HomeActivity.postBrandToCarChose can set the brand tag and text from outside.
     */
    @BindView(R.id.car_chose_brand)
    public TextView carChoseBrandCondition;


    /**
     * getSearchData compares the stored tag with the first entry of each list. The first condition
     * maps to priceTrend "0" and anything else to "1". The first payment maps to downPaymentType
     * "1" and anything else to "2". Reordering these lists changes what the server receives.
     */
    private List<String> mConditionList = Arrays.asList("价格最低", "价格最高");
    private List<String> mPaymentList = Arrays.asList("首付一成", "首付二成");
    /**
     * Shared with mAdapter by reference. searchCarData refills it in place, and onItemClick reads
     * goods ids from it by row position.
     */
    private List<CarChoseListBean.CarChoseBean> mList = new ArrayList<>();

    private static final String ARG_PARAM1 = "param1";
    private CarChoseAdapter mAdapter;
    private CarChoseFilterPopWindows mConditionPopWindows;
    private CarChoseFilterPopWindows mPaymentsPopWindows;
    /**
     * Rebuilt on every brandData reply, because the brand list is fetched again for the current
     * city each time.
     */
    private CarChoseFilterGridPopWindows mBrandPopWindows;

    public CarChoseFragment() {
        // Required empty public constructor
    }

    public static CarChoseFragment newInstance(String param1) {
        CarChoseFragment fragment = new CarChoseFragment();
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
        return R.layout.fragment_car_chose;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Pressing the keyboard's search action reaches onEditorAction, which reruns the search
        // with the current text.
        carChoseSearch.setOnEditorActionListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CarChoseAdapter(mContext, mList);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // Registers this fragment as the refresh callback. getRefreshDate answers it by reloading,
        // and searchCarData closes the refresh when results arrive.
        setRefresh(mRefreshLayout, this);

        // The chosen label string itself becomes the tag, which is why getSearchData can compare
        // it against mConditionList.
        mConditionPopWindows = new CarChoseFilterPopWindows(getActivity(), new CarChoseFilterPopWindows.PopListener() {
            @Override
            public void onClickPosition(int position, String value) {
                carChoseCondition.setText(value);
                carChoseCondition.setTag(value);
                setLabelStat();
            }
        }, mConditionList);
        // Works like the condition popup, but stores the chosen payment label that getSearchData
        // matches against mPaymentList.
        mPaymentsPopWindows = new CarChoseFilterPopWindows(getActivity(), new CarChoseFilterPopWindows.PopListener() {
            @Override
            public void onClickPosition(int position, String value) {
                carChosePayments.setText(value);
                carChosePayments.setTag(value);
                setLabelStat();
            }
        }, mPaymentList);

        /**
         * 首次进入 --> 获取城市列表
         */
        mPresenter.postPositionData(CreateJsonUtils.getInstance().getRequest("breadCar_cityList", mContext, new String[]{"accessid"},
                new Object[]{SPUtils.getAccessId(mContext)}
        ), getActivity());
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

    /**
     * City and brand taps start network requests, and their replies open the chooser. Condition
     * and payment taps show local popups built in initViewsAndEvents.
     */
    @OnClick({R.id.car_chose_brand_layout, R.id.car_chose_condition_layout, R.id.car_chose_payments_layout, R.id.car_chose_position})
    public void onClick(View view) {
        switch (view.getId()) {

            // The city tag is already set by now, so the reply opens a city dialog in positionData
            // instead of auto-picking.
            case R.id.car_chose_position:
                mPresenter.postPositionData(CreateJsonUtils.getInstance().getRequest("breadCar_cityList", mContext, new String[]{"accessid"},
                        new Object[]{SPUtils.getAccessId(mContext)}
                ), getActivity());
                break;
            case R.id.car_chose_brand_layout:
                // Sends the current city id, or "" if none is chosen yet; the reply arrives in
                // brandData.
                mPresenter.postBrandData(CreateJsonUtils.getInstance().getRequest("breadCar_brandNameList", mContext, new String[]{"accessid", "cityId"},
                        new Object[]{SPUtils.getAccessId(mContext), carChosePosition.getTag() == null ? "" : carChosePosition.getTag().toString()}), mContext);
                break;

            case R.id.car_chose_condition_layout:
                // Closing the popup resets the arrow and colour through setTextStat, which also
                // reruns the search.
                mConditionPopWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setTextStat(carChoseCondition, mConditionPopWindows);
                    }
                });
                mConditionPopWindows.showPopupWindow(carChoseCondition);
                // Called after showing, so isShowing is true and the header switches to the
                // highlighted colour and up arrow.
                setTextStat(carChoseCondition, mConditionPopWindows);
                break;

            case R.id.car_chose_payments_layout:
                mPaymentsPopWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setTextStat(carChosePayments, mPaymentsPopWindows);
                    }
                });
                mPaymentsPopWindows.showPopupWindow(carChosePayments);
                setTextStat(carChosePayments, mPaymentsPopWindows);
                break;

            default:
                break;
        }
    }


    @Override
    public void brandData(List<BrandBean> bean) {
        // Picking a brand stores its id in the tag and its name as text, then refreshes the labels
        // and searches.
        mBrandPopWindows = new CarChoseFilterGridPopWindows(getActivity(), new CarChoseFilterGridPopWindows.PopListener<BrandBean>() {
            @Override
            public void onClickPosition(int position, BrandBean value) {
                carChoseBrandCondition.setTag(value.getId());
                carChoseBrandCondition.setText(value.getBrand());
                setLabelStat();
            }
        }, bean);
        mBrandPopWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setTextStat(carChoseBrandCondition, mBrandPopWindows);
            }
        });
        mBrandPopWindows.showPopupWindow(carChoseBrandCondition);
        // As with the local popups, this runs after showing, so the header is highlighted while
        // the grid is open.
        setTextStat(carChoseBrandCondition, mBrandPopWindows);
    }

    /**
     * Shown popup gives colorBackground with red_up; hidden gives colorBlack6 with down. Each call
     * ends in getSearchData, so opening and then closing a popup sends two search requests.
     */
    public void setTextStat(TextView textView, PopupWindow popupWindow) {
        textView.setTextColor(ContextCompat.getColor(mContext, popupWindow.isShowing() ? R.color.colorBackground : R.color.colorBlack6));
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, popupWindow.isShowing() ? R.drawable.red_up : R.drawable.down), null);
        getSearchData();

    }

    @Override
    public void positionData(List<PositionBean> bean) {
        // A null city tag marks the first reply: the first city is taken and a search starts.
        // Later replies come from tapping the city, so a single-choice dialog opens instead.
        if (carChosePosition.getTag() == null) {
            carChosePosition.setText(bean.get(0).getCity());
            carChosePosition.setTag(bean.get(0).getId());
            getSearchData();
        } else {
            String[] positions = new String[bean.size()];
            for (int i = 0; i < bean.size(); i++) {
                positions[i] = bean.get(i).getCity();
            }
            DialogUtils.showSingDialog("请选择城市", positions, mContext, new DialogUtils.DialogInterface() {
                @Override
                public void backValue(int position, String value) {
                    carChosePosition.setText(value);
                    // Looks up the id from the list captured from the reply, using the index the
                    // dialog returns.
                    carChosePosition.setTag(bean.get(position).getId());
                    getSearchData();
                }
            });
        }


    }

    @Override
    public void searchCarData(CarChoseListBean bean) {
        // Refills in place so the adapter, which holds this same list, sees the new rows after
        // notifyDataSetChanged.
        mList.clear();
        mList.addAll(bean.getChooseCarList());
        mAdapter.notifyDataSetChanged();
        setFinishRefresh(mRefreshLayout, false);
    }

    /**
     * 条件删除点击
     */
    @OnClick({R.id.car_chose_brand_label, R.id.car_chose_condition_label, R.id.car_chose_payment_label, R.id.car_chose_restart_label})
    public void onClicks(View view) {
        // Each label tap restores its filter's placeholder text and nulls the tag, which marks the
        // filter as unset. The restart label clears all three filters but leaves the city and the
        // search text.
        switch (view.getId()) {
            case R.id.car_chose_brand_label:
                carChoseBrandCondition.setText("品牌名称");
                carChoseBrandCondition.setTag(null);
                setLabelStat();
                break;
            case R.id.car_chose_condition_label:
                carChoseCondition.setText("条件选择");
                carChoseCondition.setTag(null);
                setLabelStat();
                break;
            case R.id.car_chose_payment_label:
                carChosePayments.setText("首付比例");
                carChosePayments.setTag(null);
                setLabelStat();
                break;
            case R.id.car_chose_restart_label:
                carChoseCondition.setText("条件选择");
                carChoseCondition.setTag(null);

                carChoseBrandCondition.setText("品牌名称");
                carChoseBrandCondition.setTag(null);

                carChosePayments.setText("首付比例");
                carChosePayments.setTag(null);
                setLabelStat();
                break;
            default:
                break;
        }
    }

    /**
     * 判断条件选择的条件tag / 标签显示
     */
    public void setLabelStat() {
        // A label shows only when its filter's tag is set. Its text is the header text plus "×",
        // so choosing "价格最低" shows "价格最低×".
        carChoseConditionLabel.setVisibility(carChoseCondition.getTag() == null ? View.GONE : View.VISIBLE);
        carChoseConditionLabel.setText(carChoseCondition.getText() + "×");

        carChosePaymentLabel.setVisibility(carChosePayments.getTag() == null ? View.GONE : View.VISIBLE);
        carChosePaymentLabel.setText(carChosePayments.getText() + "×");

        carChoseBrandLabel.setVisibility(carChoseBrandCondition.getTag() == null ? View.GONE : View.VISIBLE);
        carChoseBrandLabel.setText(carChoseBrandCondition.getText() + "×");

        // The whole label row hides only when all three tags are null.
        if (carChoseCondition.getTag() == null && carChosePayments.getTag() == null && carChoseBrandCondition.getTag() == null) {

            carChoseLabelLayout.setVisibility(View.GONE);
        } else {
            carChoseLabelLayout.setVisibility(View.VISIBLE);
        }
        getSearchData();
    }

    /**
     * 判断各个标签数据，并请求数据
     */
    public void getSearchData() {
        // A null tag sends "" for that field. Example: a condition tag of "价格最高" is not
        // mConditionList.get(0), so priceTrend is "1". Appending "" turns the search text into a
        // String.
        mPresenter.postCarData(CreateJsonUtils.getInstance().getRequest("breadCar_chooseCarList", mContext,
                new String[]{"accessid", "cityId", "brandId", "downPaymentType", "priceTrend", "searchName"},
                new Object[]{SPUtils.getAccessId(mContext),
                        carChosePosition.getTag() == null ? "" : carChosePosition.getTag().toString(),
                        carChoseBrandCondition.getTag() == null ? "" : carChoseBrandCondition.getTag().toString(),
                        carChosePayments.getTag() == null ? "" : carChosePayments.getTag().toString().equals(mPaymentList.get(0)) ? "1" : "2",
                        carChoseCondition.getTag() == null ? "" : carChoseCondition.getTag().toString().equals(mConditionList.get(0)) ? "0" : "1",
                        carChoseSearch.getText() + ""}), getActivity());
    }

    /**
     * 搜索框点击搜索数据
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the editor's default handling of the action in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            getSearchData();
        }
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
        // The detail request goes straight through OkGo rather than the presenter. It carries the
        // city id, the tapped row's goods id and an empty userId.
        OkGo.<CommonResponseBean<CarDetailsBean>>post(HttpURL.BASE_URL)
                .execute(new DialogCallback<CommonResponseBean<CarDetailsBean>>(getActivity(),
                        CreateJsonUtils.getInstance().getRequest("breadCar_carDetail", mContext,
                                new String[]{"accessid", "cityId", "goodsId", "userId"}, new Object[]{SPUtils.getAccessId(mContext),
                                        carChosePosition.getTag() == null ? "" : carChosePosition.getTag().toString(),
                                        mList.get(position).getId(),
                                        ""})) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<CarDetailsBean>> response) {
                        CarDetailsBean bean = new CarDetailsBean();
                        bean = response.body().getContent();
                        // The goods id from the tapped row is copied onto the bean as a String
                        // before the bean is passed as a Serializable under "bean".
                        bean.setGoodsId(mList.get(position).getId() + "");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        ActivityUtils.startActivity(mContext, CarDetailsActivity.class, bundle);
                    }
                });
    }

    /**
     * Returns false so long presses are not consumed.
     */
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * Ignores page and count and always reloads the full filtered list.
     */
    @Override
    public void getRefreshDate(int page, int count) {
        getSearchData();
    }
}
