/*
 * Holds the result of an image upload as three strings: a hand-held identity photo value, a full
 * path and a short path.
 */
package com.telvero.breadcar.bean;

import java.io.Serializable;

public class ImageUpdateBean implements Serializable {

    /**
     * 手持身份证
     */
    private  String body_photo;

    /**
     * 图片完整路径
     */
    private String complete_url;
    /**
     * 短路径
     */
    private String short_url;

    public String getBody_photo() {
        return body_photo;
    }

    public void setBody_photo(String body_photo) {
        this.body_photo = body_photo;
    }

    /**
     * complete_url and short_url are set independently, and nothing derives one from the other.
     */
    public String getComplete_url() {
        return complete_url;
    }

    public void setComplete_url(String complete_url) {
        this.complete_url = complete_url;
    }

    public String getShort_url() {
        return short_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }
}
