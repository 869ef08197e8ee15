/*
 * Holds one page of car choices with its paging information; each CarChoseBean carries a car's
 * name, image, id and price figures, the prices as strings. It does not implement Serializable, so
 * unlike BillListBean and CouponItemListBean it cannot be written with Java object serialization.
 */
package com.telvero.breadcar.bean;

import java.util.List;

public class CarChoseListBean {
    private PageInfoBean page_info;
    private List<CarChoseBean> chooseCarList;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    /**
     * The returned list is the same object held by the bean, so edits through it persist; it is
     * null until setChooseCarList runs.
     */
    public List<CarChoseBean> getChooseCarList() {
        return chooseCarList;
    }

    public void setChooseCarList(List<CarChoseBean> chooseCarList) {
        this.chooseCarList = chooseCarList;
    }

    /**
     * Price fields are strings, including both guide-price bounds, and nothing here checks that
     * guide_price_min is not above guide_price_max.
     */
    public static class CarChoseBean {
        private String down_payment;
        private String goods_name;
        private String guide_price_max;
        private String guide_price_min;
        private int id;
        private String image_url;
        private String monthly_payment;

        public String getDown_payment() {
            return down_payment;
        }

        public void setDown_payment(String down_payment) {
            this.down_payment = down_payment;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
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

        /**
         * id is the only numeric field and reads 0 when never set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getMonthly_payment() {
            return monthly_payment;
        }

        public void setMonthly_payment(String monthly_payment) {
            this.monthly_payment = monthly_payment;
        }
    }
}
