package com.telvero.breadcar.bean;

/**
 * One city of breadCar_cityList. The id goes back as cityId.
 */
public class PositionBean {

    private int id;
    /**
     * 城市名称
     */
    private String city;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
