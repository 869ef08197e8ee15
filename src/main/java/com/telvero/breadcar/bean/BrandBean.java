package com.telvero.breadcar.bean;

/**
 * One brand of breadCar_brandNameList. The id goes back as brandId when searching.
 */
public class BrandBean {

    private int id;
    /**
     * 品牌名称
     */
    private String brand;
    /**
     * 品牌图标
     */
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
