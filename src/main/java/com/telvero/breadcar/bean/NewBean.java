/*
 * Holds one page of the find feed: a list of article rows plus paging data, with plain getters and
 * setters.
 */
package com.telvero.breadcar.bean;

import java.util.List;

/**
 * One page of the find feed (lanmei_information).
 */
public class NewBean {

    private List<InformationListBean> information_list;
    /**
     * Same paging shape as the other list pages; cur_page below total_page means more items
     * remain.
     */
    private PageInfoBean page_info;

    public List<InformationListBean> getInformation_list() {
        return information_list;
    }

    public void setInformation_list(List<InformationListBean> information_list) {
        this.information_list = information_list;
    }

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public static class InformationListBean {
        private String title;
        /**
         * 发布时间(秒)
         */
        private long creat_time;
        /**
         * 图片
         */
        private String photo;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Seconds; multiply by 1000L before building a java.util.Date, which counts milliseconds.
         */
        public long getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(long creat_time) {
            this.creat_time = creat_time;
        }

        /**
         * One picture per item, as a single string rather than a list.
         */
        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
