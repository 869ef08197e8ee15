/*
 * Holds one car reservation. It has the order number and time; the buyer's name, phone and id
 * number; the car's name, picture, guide price range, down payment and term; and lists of gifts
 * and purchase options. Every value is a string or a list of small string holders, so amounts and
 * times must be parsed before use. Because the whole object is serialized into a Bundle, every
 * field type and every list stored in it must stay serializable.
 */
package com.telvero.breadcar.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A reservation (breadCar_carReverse), handed to ReserveActivity in a Bundle, so it and its
 * nested types are Serializable. color, carId and shop are set by the app, not by the reply.
 */
public class ReserveBean implements Serializable {

    /**
     * 下单时间(秒)，确认时原样发回
     */
    private String createTime;
    /**
     * 预订单号
     */
    private String orderNo;
    /**
     * A separate text form of the time; only createTime is marked as going back unchanged on
     * confirm.
     */
    private String createTimeStr;
    private String userName;
    private String loginMobile;
    /**
     * 身份证号
     */
    private String cardNo;
    private String imageUrl;
    private String goodsName;
    /**
     * Lower end of the guide price range, as text; guidePriceMax is the upper end.
     */
    private String guidePriceMin;
    private String guidePriceMax;
    /**
     * 首付(万)
     */
    private String downPayment;
    /**
     * 期数
     */
    private String term;
    /**
     * 赠品
     */
    private List<CarReverseGiftListBean> carReverseGiftList;
    /**
     * 购买方式
     */
    private List<CarDetailPurchaseListBean> carDetailPurchaseList;
    private String color;
    private String carId;
    private String shop;

    /**
     * Seconds kept as a String; parse it with Long.parseLong and multiply by 1000L before building
     * a java.util.Date.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Order number kept as text, so leading zeros or letters survive.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginMobile() {
        return loginMobile;
    }

    public void setLoginMobile(String loginMobile) {
        this.loginMobile = loginMobile;
    }

    /**
     * Identity card number as text; an 18-character number can end in X, so it cannot be held as a
     * number.
     */
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGuidePriceMin() {
        return guidePriceMin;
    }

    public void setGuidePriceMin(String guidePriceMin) {
        this.guidePriceMin = guidePriceMin;
    }

    public String getGuidePriceMax() {
        return guidePriceMax;
    }

    public void setGuidePriceMax(String guidePriceMax) {
        this.guidePriceMax = guidePriceMax;
    }

    public String getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    /**
     * Number of instalments as text, such as "12"; parse it before any arithmetic.
     */
    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    /**
     * Whatever List is stored here must itself be Serializable, as ArrayList is; a list that is
     * not makes writing the Bundle fail with NotSerializableException.
     */
    public List<CarReverseGiftListBean> getCarReverseGiftList() {
        return carReverseGiftList;
    }

    public void setCarReverseGiftList(List<CarReverseGiftListBean> carReverseGiftList) {
        this.carReverseGiftList = carReverseGiftList;
    }

    /**
     * Each purchase option pairs a deposit with a voucher; the list is null until set, like the
     * gift list.
     */
    public List<CarDetailPurchaseListBean> getCarDetailPurchaseList() {
        return carDetailPurchaseList;
    }

    public void setCarDetailPurchaseList(List<CarDetailPurchaseListBean> carDetailPurchaseList) {
        this.carDetailPurchaseList = carDetailPurchaseList;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    /**
     * One gift of the reservation.
     */
    public static class CarReverseGiftListBean implements Serializable {
        /**
         * Name of one gift; its value in yuan is held as text in gift_price.
         */
        private String gift_name;
        /**
         * 价值(元)
         */
        private String gift_price;

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getGift_price() {
            return gift_price;
        }

        public void setGift_price(String gift_price) {
            this.gift_price = gift_price;
        }
    }

    /**
     * One way to buy: a deposit and the car voucher it is worth.
     */
    public static class CarDetailPurchaseListBean implements Serializable {
        /**
         * 定金
         */
        private String front_money;
        /**
         * 抵扣的购车券
         */
        private String coupon;

        /**
         * Deposit amount as text; coupon holds the voucher value it converts to, also as text, and
         * neither is parsed here.
         */
        public String getFront_money() {
            return front_money;
        }

        public void setFront_money(String front_money) {
            this.front_money = front_money;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }
    }
}
