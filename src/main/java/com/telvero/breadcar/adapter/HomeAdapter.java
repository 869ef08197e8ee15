/*
 * Builds the home page as one mixed list in which each element's class picks both its layout and,
 * under a GridLayoutManager, its width. Seven ItemViewDelegates are registered, and each claims
 * items with an instanceof test, from a whole HomeDataBean that drives the top banner down to
 * plain String hints. The span sizes give brands a fifth of the row, best-sellers half, and chosen
 * cars and order shows a third, while banner, ad and hint rows take the full width. Taps on brand,
 * ad, car and order-show rows go to the supplied listener with their position.
 */
package com.telvero.breadcar.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseAdapterItemOnClickListener;
import com.telvero.breadcar.bean.HomeDataBean;
import com.telvero.breadcar.utils.ActivityUtils;
import com.telvero.breadcar.utils.ImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 首页适配器
 */

public class HomeAdapter extends MultiItemTypeAdapter {

    /**
     * Receives taps from the brand, ad, two-car, three-car and order-show rows as the tapped view
     * plus its position; it is called without a null check.
     */
    private BaseAdapterItemOnClickListener onClickListener;

    /**
     * Each delegate's isForViewType tests a different class, so at most one delegate matches any
     * item. The raw List mixes objects of all these classes.
     */
    public HomeAdapter(Context context, List datas,BaseAdapterItemOnClickListener listener) {
        super(context, datas);
        addItemViewDelegate(new HomeBannerItem());
        addItemViewDelegate(new HomeBrandItem());
        addItemViewDelegate(new HomeMiddleADItem());
        addItemViewDelegate(new HomeMiddleTwoCarItem());
        addItemViewDelegate(new HomeMiddleThreeCarItem());
        addItemViewDelegate(new HomeSunBurnCarItem());
        addItemViewDelegate(new HomeHintCarItem());
        onClickListener = listener;
    }

    /**
     * Span sizes are set only when the RecyclerView already has a GridLayoutManager at attach
     * time; with any other layout manager this method adds nothing to the base behaviour.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Each position's span follows the class of its item, matching the delegate checks.
            // With a span count of 30, banner and ad rows take 30, brands 6 (five per row),
            // best-sellers 15 (two per row), and chosen and order-show items 10 (three per row).
            // String hints reach the final branch and take the full 30.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return mDatas.get(position) instanceof HomeDataBean ? gridLayoutManager.getSpanCount() :
                            mDatas.get(position) instanceof HomeDataBean.BrandListBean ? gridLayoutManager.getSpanCount() / 5 :
                                    mDatas.get(position) instanceof HomeDataBean.AdvertisingBean ? gridLayoutManager.getSpanCount() :
                                            mDatas.get(position) instanceof HomeDataBean.SellingListBean ? gridLayoutManager.getSpanCount() / 2:
                                                    mDatas.get(position) instanceof HomeDataBean.ChosenListBean ? gridLayoutManager.getSpanCount() / 3:
                                                            mDatas.get(position) instanceof HomeDataBean.OrderShowListBean ? gridLayoutManager.getSpanCount() / 3: gridLayoutManager.getSpanCount();
                }
            });
        }
    }


    /**
     * 顶部banner轮播条
     */
    private class HomeBannerItem implements ItemViewDelegate {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_home_banner;
        }

        /**
         * A whole HomeDataBean, not one of its nested lists, is what produces the banner row.
         */
        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof HomeDataBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            // The banner is given the list of BannerListBean objects, so each path the loader
            // receives is a BannerListBean rather than a URL, and it is cast back to read
            // image_url.
            final List<HomeDataBean.BannerListBean> bean = ((HomeDataBean) o).getBannerList();
            Banner banner = holder.getView(R.id.item_home_top_banner);
            // The banner library's loader type is fully qualified because its simple name clashes
            // with the project's ImageLoader imported above, which does the actual loading.
            banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    ImageLoader.getInstance().loadImage(context, ((HomeDataBean.BannerListBean) path).getImage_url(), imageView);
                }
            }).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // This position indexes the banner list, not the adapter list; the web screen
                    // opens with an empty string as its second argument and the entry's skip_url.
                    ActivityUtils.openWebActivity(mContext,"", bean.get(position).getSkip_url());
                }
            })
                    .setImages(bean).start();
        }
    }

    /**
     * 主页车品牌
     */
    private class HomeBrandItem implements ItemViewDelegate {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_home_brand;
        }

        /**
         * Brand rows are the ones the span lookup narrows to a fifth of the grid width.
         */
        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof HomeDataBean.BrandListBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, final int position) {
            HomeDataBean.BrandListBean bean = (HomeDataBean.BrandListBean) o;
            holder.setText(R.id.item_home_brand_name, bean.getBrand());
            ImageLoader.getInstance().loadImage(mContext, bean.getImage_url(),
                    (ImageView) holder.getView(R.id.item_home_brand_image));
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed on is the index in the whole mixed list, so it counts
                    // items of other types placed before this one, not just brands.
                    onClickListener.ItemClickListener(v, position);
                }
            });
        }
    }

    /**
     * 主页广告图
     */
    private class HomeMiddleADItem implements ItemViewDelegate {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_home_middle_ad;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof HomeDataBean.AdvertisingBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, final int position) {

            // Ad rows have no text and take the full width; only the image and the tap are bound.
            HomeDataBean.AdvertisingBean bean = (HomeDataBean.AdvertisingBean) o;
            ImageLoader.getInstance().loadImage(mContext, bean.getImage_url(),
                    holder.<ImageView>getView(R.id.item_home_middle_ad_image));
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.ItemClickListener(v, position);
                }
            });
        }
    }

    /**
     * 主页卖的最好的两辆车
     */
    private class HomeMiddleTwoCarItem implements ItemViewDelegate {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_home_middle_two_car_image;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof HomeDataBean.SellingListBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, final int position) {
            HomeDataBean.SellingListBean bean = (HomeDataBean.SellingListBean) o;
            // Texts are built by concatenation, e.g. a down payment of 3.98 and a monthly payment
            // of 2100 give "首付3.98万" and "2100元/月".
            holder.setText(R.id.item_home_middle_two_car_name, bean.getGoods_name())
                    .setText(R.id.item_home_middle_two_car_first_price, "首付" + bean.getDown_payment() + "万")
                    .setText(R.id.item_home_middle_two_car_month_price, bean.getMonthly_payment() + "元/月");
            ImageLoader.getInstance().loadImage(mContext, bean.getImage_url(),
                    (ImageView) holder.getView(R.id.item_home_middle_two_car_image));
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.ItemClickListener(v, position);
                }
            });
        }
    }

    /**
     * 主页大家都在挑的的三辆车
     */
    private class HomeMiddleThreeCarItem implements ItemViewDelegate {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_home_middle_three_car_image;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof HomeDataBean.ChosenListBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, final int position) {
            HomeDataBean.ChosenListBean bean = (HomeDataBean.ChosenListBean) o;
            // Uses the same text format as the two-car row, but this layout is given a third of
            // the grid width instead of half.
            holder.setText(R.id.item_home_middle_three_car_name, bean.getGoods_name())
                    .setText(R.id.item_home_middle_three_car_first_price, "首付" + bean.getDown_payment() + "万")
                    .setText(R.id.item_home_middle_three_car_month_price, bean.getMonthly_payment() + "元/月");

            ImageLoader.getInstance().loadImage(mContext, bean.getImage_url(),
                    (ImageView) holder.getView(R.id.item_home_middle_three_car_image));

            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.ItemClickListener(v, position);

                }
            });
        }
    }

    /**
     * 主页晒单
     */
    private class HomeSunBurnCarItem implements ItemViewDelegate {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_home_sunburn;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof HomeDataBean.OrderShowListBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, final int position) {
            HomeDataBean.OrderShowListBean bean = (HomeDataBean.OrderShowListBean) o;
            // Only the title and the image are shown, and a tap reaches the same listener with the
            // mixed-list position.
            holder.setText(R.id.item_home_sunburn_text,bean.getTitle());
            ImageLoader.getInstance().loadImage(mContext,bean.getImage_url(),
                    (ImageView)holder.getView(R.id.item_home_sunburn_image));
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.ItemClickListener(v,position);
                }
            });
        }
    }

    /**
     * 提示文字
     */
    private class HomeHintCarItem implements ItemViewDelegate {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_home_hint;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            // Any String item becomes a hint row; null never matches, because instanceof is false
            // for null.
            return item instanceof String;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            // Concatenating with an empty string turns the item into its string form; because
            // isForViewType accepted it as a String, this is the same text.
            holder.setText(R.id.item_home_hint,o + "");
        }
    }
}
