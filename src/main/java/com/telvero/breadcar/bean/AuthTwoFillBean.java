package com.telvero.breadcar.bean;

/**
 * One row of the second authentication step. Built by the app from the AuthTwoBean flags, not
 * read from a reply.
 */
public class AuthTwoFillBean {

    /**
     * 图标 (drawable res)
     */
    private int iconRes;
    private String title;
    /**
     * 说明
     */
    private String description;
    /**
     * 0 选填, 其它 必填
     */
    private int required;
    /**
     * 0 未填写, 其它 已完成
     */
    private int stat;

    public AuthTwoFillBean(int iconRes, String title, String description, int required, int stat) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.required = required;
        this.stat = stat;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public int getStat() {
        return stat;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }
}
