/*
 * Holds one identity-form record as plain fields: an identity number, a driver-licence photo
 * value, a filled flag and a name, each read and written through a matching getter and setter with
 * no checks.
 */
package com.telvero.breadcar.bean;

public class AuthOneFillBean {

    /**
     * 身份证号
     */
    private String card_no;
    /**
     * 本人驾驶证正面
     */
    private String driver_licence;
    /**
     * 是否填写
     */
    private int realname_fill_flg;
    /**
     * 真名，填了才有，id_name
     */
    private String user_name;

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getDriver_licence() {
        return driver_licence;
    }

    public void setDriver_licence(String driver_licence) {
        this.driver_licence = driver_licence;
    }

    /**
     * The flag is a primitive int, so a record whose flag was never set reads as 0 rather than
     * null.
     */
    public int getRealname_fill_flg() {
        return realname_fill_flg;
    }

    public void setRealname_fill_flg(int realname_fill_flg) {
        this.realname_fill_flg = realname_fill_flg;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
