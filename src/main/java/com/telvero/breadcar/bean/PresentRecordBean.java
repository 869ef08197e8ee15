/*
 * Holds one page of withdrawal records, where each row has an amount, a status code and a time,
 * with paging data alongside.
 */
package com.telvero.breadcar.bean;

import java.util.List;

/**
 * One page of withdrawals (withdraw_log). The list is read as materials_list, the name
 * PresentRecordActivity uses.
 */
public class PresentRecordBean {

    private List<LogList> materials_list;
    /**
     * cur_page below total_page means more records remain to load.
     */
    private PageInfoBean page_info;

    public List<LogList> getMaterials_list() {
        return materials_list;
    }

    public void setMaterials_list(List<LogList> materials_list) {
        this.materials_list = materials_list;
    }

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public static class LogList {
        /**
         * 提现金额(元)
         */
        private String withdraw_money;
        /**
         * 0 处理中, 1 已到账, 2 失败
         */
        private int withdraw_status;
        /**
         * 时间(秒)
         */
        private long create_time;

        /**
         * Yuan as text; parse it before summing or comparing amounts.
         */
        public String getWithdraw_money() {
            return withdraw_money;
        }

        public void setWithdraw_money(String withdraw_money) {
            this.withdraw_money = withdraw_money;
        }

        /**
         * Returns the raw code; only 0, 1 and 2 have the meanings listed on the field, and nothing
         * here rejects other values.
         */
        public int getWithdraw_status() {
            return withdraw_status;
        }

        public void setWithdraw_status(int withdraw_status) {
            this.withdraw_status = withdraw_status;
        }

        /**
         * Seconds; multiply by 1000L for a java.util.Date.
         */
        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
