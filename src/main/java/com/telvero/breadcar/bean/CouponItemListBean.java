/*
 * Holds one page of coupons with its paging information; each CouponListBean carries a coupon's
 * id, value, threshold, times and usability flag. Both classes implement Serializable, and every
 * accessor stores or returns values unchanged, including the list reference itself.
 */
package com.telvero.breadcar.bean;

import java.io.Serializable;
import java.util.List;

public class CouponItemListBean implements Serializable {
    /**
     * 优惠券
     */
    private List<CouponListBean> coupon_list;

    private PageInfoBean page_info;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<CouponListBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    /**
     * Numeric fields are primitives, so an unset coupon_id reads as 0, which the field comment
     * already classes as a placeholder coupon, and an unset expire_time of 0 falls outside the
     * case in which use_flag is documented as an expiry state.
     */
    public static class CouponListBean implements Serializable {
        /**
         * 优惠券id（ID小于1的则是默认显示的优惠券，请重新拉取优惠券列表）
         */
        private int coupon_id;
        /**
         * 优惠券面额
         */
        private String coupon_value;
        /**
         * 过期时间(时间戳)
         */
        private long expire_time;
        /**
         * 优惠券使用门槛，0代表无门槛
         */
        private String money_limit;
        /**
         * 获取时间
         */
        private long obtain_time;
        /**
         * 获取方式
         */
        private int obtain_type;
        /**
         * 可否使用（expire_time>0代表用户优惠券，0-已过期,1-未过期）
         */
        private int use_flag;

        public int getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_value() {
            return coupon_value;
        }

        public void setCoupon_value(String coupon_value) {
            this.coupon_value = coupon_value;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        /**
         * money_limit is a string, so it compares as text unless parsed: "0" and "0.00" differ as
         * strings even though both are zero.
         */
        public String getMoney_limit() {
            return money_limit;
        }

        public void setMoney_limit(String money_limit) {
            this.money_limit = money_limit;
        }

        /**
         * obtain_time and expire_time are longs stored independently; nothing here checks that a
         * coupon expires after it was obtained.
         */
        public long getObtain_time() {
            return obtain_time;
        }

        public void setObtain_time(long obtain_time) {
            this.obtain_time = obtain_time;
        }

        public int getObtain_type() {
            return obtain_type;
        }

        public void setObtain_type(int obtain_type) {
            this.obtain_type = obtain_type;
        }

        public int getUse_flag() {
            return use_flag;
        }

        public void setUse_flag(int use_flag) {
            this.use_flag = use_flag;
        }
    }
}
