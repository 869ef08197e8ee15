/*
 * Describes one saved car entry and resolves two values through fallbacks, the id and the image
 * address. Otherwise it is a plain holder, and it does not implement Serializable.
 */
package com.telvero.breadcar.bean;

import android.text.TextUtils;

public class CollectionListBean {
    private int area_id;
    /**
     * 首付
     */
    private String down_payment;
    /**
     * 商品名称
     */
    private String goods_name;
    /**
     * 最大指导价
     */
    private String guide_price_max;
    /**
     * 最小指导价
     */
    private String guide_price_min;
    /**
     * 商品id
     */
    private int id = 0;
    /**
     * Read only by getId as the fallback id; it has no getter or setter of its own.
     */
    private int goods_id;
    /**
     * 图片地址
     */
    private String image_url;
    /**
     * 月供
     */
    private String monthly_payment;
    private String brand_image;


    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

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
     * Returns id unless it is 0, then goods_id: with id 0 and goods_id 57 the result is 57, with
     * id 12 it is 12; calling setId(0) therefore lets goods_id show through.
     */
    public int getId() {
        return id==0?goods_id:id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage_url() {
        // TextUtils.isEmpty is true for null or a zero-length string, so either case returns
        // brand_image instead, which may itself be null.
        return TextUtils.isEmpty(image_url)? brand_image:image_url;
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
