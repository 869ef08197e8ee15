/*
 * Shows a car reservation screen. The ReserveBean passed in the launching Intent fills a header
 * row with order, buyer and car details above a list of gifts, and the confirm button posts the
 * reservation to the server. The header's purchase-type view doubles as the selection store:
 * picking an option in its dialog saves the chosen CarDetailPurchaseListBean as that view's tag,
 * and the confirm handler reads the tag back to build the request. bean must be loaded in initView
 * before the header holder is created, because the holder's constructor reads it immediately.
 */
package com.telvero.breadcar.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.breadcar.R;
import com.telvero.breadcar.adapter.ReserveAdapter;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.ReserveBean;
import com.telvero.breadcar.net.CommonResponseBean;
import com.telvero.breadcar.net.DialogCallback;
import com.telvero.breadcar.net.HttpURL;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.DialogUtils;
import com.telvero.breadcar.utils.ImageLoader;
import com.telvero.breadcar.utils.SPUtils;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.List;

/**
 * @Description:车辆预定
 */
public class ReserveActivity extends BaseActivity {

    /**
     * Hosts the wrapped gift list, with the reservation header as its first row.
     */
    @BindView(R.id.reserve_RecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Wraps mAdapter so the inflated header view appears above the gift rows. This wrapper, not
     * mAdapter, is the adapter attached to the RecyclerView.
     */
    private HeaderAndFooterWrapper mHeadAdapter;
    private ReserveAdapter mAdapter;
    /**
     * Holds the header views; the confirm handler reads the selected purchase option from its
     * purchase-type view.
     */
    private HeadViewHolder mHeadViewHolder;
    /**
     * Reservation data from the Intent extra "bean". Both the header text and the confirm request
     * read from it.
     */
    private ReserveBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_reserve;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("车辆预定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The launching Intent must carry a Serializable ReserveBean under "bean". Everything
        // below and the header holder depend on this field.
        bean = (ReserveBean) getIntent().getExtras().getSerializable("bean");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ReserveAdapter(mContext, bean.getCarReverseGiftList());
        mHeadAdapter = new HeaderAndFooterWrapper(mAdapter);
        // Inflated with the RecyclerView as parent but not attached (false), so it gets list
        // layout params while the wrapper controls where it is placed.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_reserve_top, mRecyclerView, false);
        // Binding and filling the header text happen in this constructor, which is why bean must
        // already be set above.
        mHeadViewHolder = new HeadViewHolder(headView);
        mHeadAdapter.addHeaderView(headView);
        mRecyclerView.setAdapter(mHeadAdapter);
    }

    @Override
    protected void initDate() {
    }

    @OnClick({R.id.reserve_confirm})
    public void onClick() {
        // The tag stays null until the user picks an option in the purchase-type dialog, so a null
        // tag means no choice has been made yet.
        Object coupon = mHeadViewHolder.itemReserveTopType.getTag();
        if (coupon == null) {
            showToast("请选择购买方式");
        } else {
            ReserveBean.CarDetailPurchaseListBean carDetailPurchaseListBean = (ReserveBean.CarDetailPurchaseListBean) coupon;
            // Key and value arrays are paired by index, so both must keep the same order and
            // length (eight here). For example, "goodsId" gets bean.getCarId() and "store" gets
            // bean.getShop().
            OkGo.<CommonResponseBean<Void>>post(HttpURL.BASE_URL)
                    .execute(new DialogCallback<CommonResponseBean<Void>>(ReserveActivity.this, CreateJsonUtils
                            .getInstance().getRequest("breadCar_carReverseConfirm", mContext, new String[]{"accessid",
                                            "goodsId", "coupon", "createTime", "frontMoney", "goodsColor", "orderNo",
                                            "store"}, new String[]{SPUtils.getAccessId(mContext), bean.getCarId(),
                                            carDetailPurchaseListBean.getCoupon(), bean.getCreateTime(),
                                            carDetailPurchaseListBean.getFront_money(), bean.getColor(),
                                            bean.getOrderNo(),
                                            bean.getShop()})) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<Void>> response) {
                            // Runs only on a successful response; the screen closes right after
                            // the toast.
                            showToast("预定提交成功");
                            finish();
                        }
                    });
        }
    }

    /**
     * Non-static inner class so its constructor and click handler can read the activity's bean and
     * mContext directly.
     */
    protected class HeadViewHolder {
        @BindView(R.id.item_reserve_top_sn)
        TextView itemReserveTopSn;
        @BindView(R.id.item_reserve_top_time)
        TextView itemReserveTopTime;
        @BindView(R.id.item_reserve_top_info)
        TextView itemReserveTopInfo;
        @BindView(R.id.item_reserve_top_image)
        ImageView itemReserveTopImage;
        @BindView(R.id.item_reserve_top_name)
        TextView itemReserveTopName;
        @BindView(R.id.item_reserve_top_price)
        TextView itemReserveTopPrice;
        @BindView(R.id.item_reserve_top_color)
        TextView itemReserveTopColor;
        @BindView(R.id.item_reserve_top_first_money)
        TextView itemReserveTopFirstMoney;
        @BindView(R.id.item_reserve_top_position)
        TextView itemReserveTopPosition;
        @BindView(R.id.item_reserve_top_type)
        TextView itemReserveTopType;

        /**
         * ButterKnife.bind must run first, because every setText below uses the fields it fills.
         */
        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
            itemReserveTopSn.setText("预订单号：" + bean.getOrderNo());
            itemReserveTopTime.setText("下单时间 ：" + bean.getCreateTimeStr());
            // Buyer name and phone share the first line, separated by two spaces, and the card
            // number goes on a second line.
            itemReserveTopInfo.setText("购车信息：" + bean.getUserName() + "  " + bean.getLoginMobile() + "\n" + bean.getCardNo
                    ());
            ImageLoader.getInstance().loadImage(mContext, bean.getImageUrl(), itemReserveTopImage);
            itemReserveTopName.setText(bean.getGoodsName());
            // Guide price range in units of 万. For example, min 10 and max 15 show "指导价:10万-15万".
            itemReserveTopPrice.setText("指导价:" + bean.getGuidePriceMin() + "万-" + bean.getGuidePriceMax() + "万");
            itemReserveTopColor.setText(bean.getColor());
            // For example, down payment 3 and term 36 show "首付：3万36期".
            itemReserveTopFirstMoney.setText("首付：" + bean.getDownPayment() + "万" + bean.getTerm() + "期");
            itemReserveTopPosition.setText("提车地：" + bean.getShop());

        }

        @OnClick(R.id.item_reserve_top_type)
        public void onClick() {
            // Builds one dialog label per purchase option in list order, so the position the
            // dialog returns maps straight back to the same list index.
            List<ReserveBean.CarDetailPurchaseListBean> carDetailPurchaseList = bean.getCarDetailPurchaseList();
            String[] couponType = new String[carDetailPurchaseList.size()];
            for (int i = 0; i < carDetailPurchaseList.size(); i++) {
                // For example, front_money 5000 and coupon 8000 give "支付5000定金,抵8000购车券".
                couponType[i] = "支付" + carDetailPurchaseList.get(i).getFront_money() + "定金,抵" + carDetailPurchaseList.get(i).getCoupon() + "购车券";
            }
            DialogUtils.showSingDialog("请选择购买方式", couponType, mContext, new DialogUtils.DialogInterface() {
                @Override
                public void backValue(int position, String value) {
                    // The option object goes into the tag so the activity's confirm handler can
                    // read it later; the chosen label becomes the visible text.
                    itemReserveTopType.setTag(carDetailPurchaseList.get(position));
                    itemReserveTopType.setText(value);
                }
            });
        }
    }
}
