/*
 * Carries the home page reply: banners, brands, one advertising slot, two car lists and owner
 * posts, each held in a nested class with plain getters and setters. SellingListBean and
 * ChosenListBean have the same shape. Down payments are in 万 and monthly payments in yuan, both
 * kept as strings. Nothing here fills a field, so each one stays null until set.
 */
package com.telvero.breadcar.bean;

import java.util.List;

/**
 * Home page (breadCar_appIndexInfo). The whole object is the banner row of the home list, and
 * each nested type is a row type of its own, so their names matter to HomeAdapter.
 */
public class HomeDataBean {

    /**
     * Banner images, each with the page it opens.
     */
    private List<BannerListBean> bannerList;
    /**
     * Brand icons shown on the home page; each entry has the same shape as BrandBean.
     */
    private List<BrandListBean> brandList;
    /**
     * A single object, despite the List in its name: it is one row.
     */
    private AdvertisingBean advertisingBeanList;
    /**
     * 卖的最好的车
     */
    private List<SellingListBean> sellingList;
    /**
     * 大家都在挑的车
     */
    private List<ChosenListBean> chosenList;
    /**
     * 车主晒单
     */
    private List<OrderShowListBean> orderShowList;

    /**
     * Returns null when nothing has set the list, so callers that iterate it need a check.
     */
    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }

    public AdvertisingBean getAdvertisingBeanList() {
        return advertisingBeanList;
    }

    public void setAdvertisingBeanList(AdvertisingBean advertisingBeanList) {
        this.advertisingBeanList = advertisingBeanList;
    }

    public List<SellingListBean> getSellingList() {
        return sellingList;
    }

    public void setSellingList(List<SellingListBean> sellingList) {
        this.sellingList = sellingList;
    }

    public List<ChosenListBean> getChosenList() {
        return chosenList;
    }

    public void setChosenList(List<ChosenListBean> chosenList) {
        this.chosenList = chosenList;
    }

    /**
     * Owner posts; like the other list getters, it returns whatever was set, which may be null or
     * empty.
     */
    public List<OrderShowListBean> getOrderShowList() {
        return orderShowList;
    }

    public void setOrderShowList(List<OrderShowListBean> orderShowList) {
        this.orderShowList = orderShowList;
    }

    public static class BannerListBean {
        private String image_url;
        /**
         * 点击打开的网页
         */
        private String skip_url;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getSkip_url() {
            return skip_url;
        }

        public void setSkip_url(String skip_url) {
            this.skip_url = skip_url;
        }
    }

    /**
     * Has the same three fields as BrandBean but is a separate class, so one cannot be passed
     * where the other is expected without copying.
     */
    public static class BrandListBean {
        private int id;
        private String brand;
        private String image_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }

    /**
     * goods_id is the car it opens; an empty one opens nothing.
     */
    public static class AdvertisingBean {
        private String image_url;
        private String goods_id;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        /**
         * A String, unlike the int ids of SellingListBean and ChosenListBean, so comparing them
         * needs a conversion.
         */
        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }

    /**
     * A car in the best-seller list. It matches ChosenListBean field for field but is a separate
     * type, so the two lists stay distinct rows.
     */
    public static class SellingListBean {
        /**
         * 商品Id
         */
        private int id;
        private String goods_name;
        /**
         * 首付(万)
         */
        private String down_payment;
        /**
         * 月供(元)
         */
        private String monthly_payment;
        private String image_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        /**
         * Amount in 万 (ten thousand yuan) as text: "3.5" means 35,000 yuan, while monthly_payment
         * is already in yuan.
         */
        public String getDown_payment() {
            return down_payment;
        }

        public void setDown_payment(String down_payment) {
            this.down_payment = down_payment;
        }

        /**
         * Yuan as text with no scaling: "2000" means 2,000 yuan a month.
         */
        public String getMonthly_payment() {
            return monthly_payment;
        }

        public void setMonthly_payment(String monthly_payment) {
            this.monthly_payment = monthly_payment;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }

    /**
     * A car in the popular-choice list, with the same fields and units as SellingListBean.
     */
    public static class ChosenListBean {
        /**
         * 商品Id
         */
        private int id;
        private String goods_name;
        /**
         * 首付(万)
         */
        private String down_payment;
        /**
         * 月供(元)
         */
        private String monthly_payment;
        private String image_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        /**
         * Same 万 unit as SellingListBean.down_payment: "5" is 50,000 yuan.
         */
        public String getDown_payment() {
            return down_payment;
        }

        public void setDown_payment(String down_payment) {
            this.down_payment = down_payment;
        }

        public String getMonthly_payment() {
            return monthly_payment;
        }

        public void setMonthly_payment(String monthly_payment) {
            this.monthly_payment = monthly_payment;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }

    /**
     * One owner's post: a numeric id, a title and one image.
     */
    public static class OrderShowListBean {
        /**
         * 晒单Id
         */
        private int id;
        private String title;
        private String image_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
