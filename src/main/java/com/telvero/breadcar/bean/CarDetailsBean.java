/*
 * Assembles the data for one car: its id, name and favourite flag, plus image, payment-plan and
 * store lists and a single block of descriptive info. The outer class and all four nested types
 * implement Serializable, so an instance with its nested data can pass through Java serialization
 * as long as each list object held is itself serializable. Every accessor stores or returns the
 * reference it is given, with no copying and no checks.
 */
package com.telvero.breadcar.bean;

import java.io.Serializable;
import java.util.List;

public class CarDetailsBean implements Serializable {

    /**
     * 商品Id
     */
    private String goodsId;
    /**
     * 收藏按钮 1代表收藏 0 代表未收藏
     */
    private int collectionStatus;
    /**
     * 车名称
     */
    private String goodsName;

    /**
     * Each list stays null until its setter is called, so an empty list and a missing one are
     * different states for callers.
     */
    private List<CarDetailImageListBean> carDetailImageList;
    private List<CarDetailStageListBean> carDetailStageList;
    private List<CarDetailStoreListBean> carDetailStoreList;

    /**
     * Despite its name this field holds one CarDetailInfoListBean, not a list; the colours and
     * labels inside it are the list-valued parts.
     */
    private CarDetailInfoListBean carDetailInfoList;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public CarDetailInfoListBean getCarDetailInfoList() {
        return carDetailInfoList;
    }

    public void setCarDetailInfoList(CarDetailInfoListBean carDetailInfoList) {
        this.carDetailInfoList = carDetailInfoList;
    }

    /**
     * The favourite status is an int whose documented values are 1 and 0; since 0 is also the
     * default, an unset bean reads as not favourited.
     */
    public int getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(int collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Returns the image list exactly as held; plain and 360-degree entries sit in the same list
     * and are told apart by image_type.
     */
    public List<CarDetailImageListBean> getCarDetailImageList() {
        return carDetailImageList;
    }

    public void setCarDetailImageList(List<CarDetailImageListBean> carDetailImageList) {
        this.carDetailImageList = carDetailImageList;
    }

    public List<CarDetailStageListBean> getCarDetailStageList() {
        return carDetailStageList;
    }

    public void setCarDetailStageList(List<CarDetailStageListBean> carDetailStageList) {
        this.carDetailStageList = carDetailStageList;
    }

    public List<CarDetailStoreListBean> getCarDetailStoreList() {
        return carDetailStoreList;
    }

    public void setCarDetailStoreList(List<CarDetailStoreListBean> carDetailStoreList) {
        this.carDetailStoreList = carDetailStoreList;
    }

    /**
     * Carries only a store name; the enclosing bean keeps any number of these in
     * carDetailStoreList.
     */
    public static class CarDetailStoreListBean implements Serializable{
        private String store_name;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }
    }

    /**
     * One payment plan of down payment, monthly payment and term, all strings, so a term such as
     * "12" must be parsed before use as a number.
     */
    public static class CarDetailStageListBean implements Serializable{
        private String down_payment;
        private String monthly_payment;
        private String term;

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

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }
    }

    /**
     * As an int defaulting to 0, an image_type that was never set counts as a plain image under
     * the documented codes.
     */
    public static class CarDetailImageListBean implements Serializable {
        /**
         * 图片类型：0（图片）  1（360图片）
         */
        private int image_type;
        /**
         * 图片路径
         */
        private String image_url;

        public int getImage_type() {
            return image_type;
        }

        public void setImage_type(int image_type) {
            this.image_type = image_type;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }

    /**
     * Text fields such as intro_info and spec_info are stored verbatim; guide_price_min and
     * guide_price_max are independent strings with no ordering check.
     */
    public static class CarDetailInfoListBean implements Serializable {
        /**
         * 常见问题
         */
        private String common_problem;
        /**
         * 最大指导价
         */
        private String guide_price_max;
        /**
         * 最小指导价
         */
        private String guide_price_min;
        /**
         * 介绍
         */
        private String intro_info;
        /**
         * 其它参数
         */
        private String spec_info;
        /**
         * 所有颜色
         */
        private List<String> goods_color;
        /**
         * 车辆优势
         */
        private List<String> goods_label;
        public String getCommon_problem() {
            return common_problem;
        }

        public void setCommon_problem(String common_problem) {
            this.common_problem = common_problem;
        }

        public String getGuide_price_max() {
            return guide_price_max;
        }

        public void setGuide_price_max(String guide_price_max) {
            this.guide_price_max = guide_price_max;
        }

        public String getGuide_price_min() {
            return guide_price_min;
        }

        public void setGuide_price_min(String guide_price_min) {
            this.guide_price_min = guide_price_min;
        }

        public String getIntro_info() {
            return intro_info;
        }

        public void setIntro_info(String intro_info) {
            this.intro_info = intro_info;
        }

        public String getSpec_info() {
            return spec_info;
        }

        public void setSpec_info(String spec_info) {
            this.spec_info = spec_info;
        }

        /**
         * Returns the held list of colour strings directly, and null until setGoods_color is
         * called.
         */
        public List<String> getGoods_color() {
            return goods_color;
        }

        public void setGoods_color(List<String> goods_color) {
            this.goods_color = goods_color;
        }

        public List<String> getGoods_label() {
            return goods_label;
        }

        public void setGoods_label(List<String> goods_label) {
            this.goods_label = goods_label;
        }
    }
}
