package com.telvero.breadcar.bean;

import java.io.Serializable;

/**
 * Paging of one list reply ("page_info"): the page sent back, its size and the number of pages.
 * Serializable, because the Serializable list beans hold it.
 */
public class PageInfoBean implements Serializable {

    /**
     * 当前页，从1开始
     */
    private int cur_page;
    /**
     * 每页条数
     */
    private int page_size;
    /**
     * 总页数
     */
    private int total_page;

    public int getCur_page() {
        return cur_page;
    }

    public void setCur_page(int cur_page) {
        this.cur_page = cur_page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
