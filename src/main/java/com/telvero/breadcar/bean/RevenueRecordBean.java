/*
 * Carries one page of wallet log entries parsed from a reply: log_list holds the entries in the
 * order received and page_info the paging data. The nested LogListBean keeps each entry's title,
 * amount and creation time. The amount stays text, so any sign or format comes through untouched.
 */
package com.telvero.breadcar.bean;

import java.util.List;

/**
 * One page of wallet income and expense (cash_log).
 */
public class RevenueRecordBean {

    private List<LogListBean> log_list;
    private PageInfoBean page_info;

    public List<LogListBean> getLog_list() {
        return log_list;
    }

    public void setLog_list(List<LogListBean> log_list) {
        this.log_list = log_list;
    }

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    /**
     * Plain holder: every field is null or 0 until its setter runs, and the getters supply no
     * default.
     */
    public static class LogListBean {
        /**
         * 收支说明
         */
        private String log_title;
        /**
         * 金额(元)，支出带负号
         */
        private String log_money;
        /**
         * 时间(秒)
         */
        private long create_time;

        public String getLog_title() {
            return log_title;
        }

        public void setLog_title(String log_title) {
            this.log_title = log_title;
        }

        public String getLog_money() {
            return log_money;
        }

        public void setLog_money(String log_money) {
            this.log_money = log_money;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
