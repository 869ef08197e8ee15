/*
 * Holds one page of loan entries together with its paging information, each entry describing a
 * single loan's amounts, dates, repayment number and status. Both the outer class and LoanListBean
 * implement Serializable; whether a whole instance serializes also depends on PageInfoBean and on
 * the list object held. Amounts are strings, and all fields are stored and returned unchanged
 * through their accessors.
 */
package com.telvero.breadcar.bean;

import java.io.Serializable;
import java.util.List;

public class BillListBean implements Serializable {

    private PageInfoBean page_info;
    private List<LoanListBean> loan_list;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    /**
     * Returns the held list itself, so callers that add to it while paging alter this bean; it is
     * null until set.
     */
    public List<LoanListBean> getLoan_list() {
        return loan_list;
    }

    public void setLoan_list(List<LoanListBean> loan_list) {
        this.loan_list = loan_list;
    }

    /**
     * Describes one loan in the list; numeric fields are primitives, so unset ones read as 0,
     * which for repay_status coincides with the documented in-progress code.
     */
    public static class LoanListBean implements Serializable {
        /**
         * 借款天数
         */
        private int loan_days;
        /**
         * 利息、手续费
         */
        private String loan_interest;
        /**
         * 滞纳金
         */
        private String loan_latefee;

        private String loan_money;
        /**
         * 平台借款编号
         */
        private String loan_no;
        /**
         * 创建时间
         */
        private long loan_time;
        /**
         * 结束时间
         */
        private long repay_end_time;
        /**
         * 还款编号
         */
        private String repay_no;
        /**
         * 还款状态 0-还款中  1-已还清
         */
        private int repay_status;
        /**
         * 借款期数
         */
        private long stage_times;
        /**
         * 总待还金额
         */
        private String totalMoney;

        public int getLoan_days() {
            return loan_days;
        }

        public void setLoan_days(int loan_days) {
            this.loan_days = loan_days;
        }

        public String getLoan_interest() {
            return loan_interest;
        }

        public void setLoan_interest(String loan_interest) {
            this.loan_interest = loan_interest;
        }

        public String getLoan_latefee() {
            return loan_latefee;
        }

        public void setLoan_latefee(String loan_latefee) {
            this.loan_latefee = loan_latefee;
        }

        public String getLoan_money() {
            return loan_money;
        }

        public void setLoan_money(String loan_money) {
            this.loan_money = loan_money;
        }

        public String getLoan_no() {
            return loan_no;
        }

        public void setLoan_no(String loan_no) {
            this.loan_no = loan_no;
        }

        /**
         * loan_time and repay_end_time are longs with no unit fixed here; nothing checks that the
         * end time comes after the creation time.
         */
        public long getLoan_time() {
            return loan_time;
        }

        public void setLoan_time(long loan_time) {
            this.loan_time = loan_time;
        }

        public long getRepay_end_time() {
            return repay_end_time;
        }

        public void setRepay_end_time(long repay_end_time) {
            this.repay_end_time = repay_end_time;
        }

        public String getRepay_no() {
            return repay_no;
        }

        public void setRepay_no(String repay_no) {
            this.repay_no = repay_no;
        }

        public int getRepay_status() {
            return repay_status;
        }

        public void setRepay_status(int repay_status) {
            this.repay_status = repay_status;
        }

        /**
         * Declared long here, while BillDetailsBean holds stage_times as int; a value such as 3
         * fits both, but moving it into that class needs an explicit cast.
         */
        public long getStage_times() {
            return stage_times;
        }

        public void setStage_times(long stage_times) {
            this.stage_times = stage_times;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }
    }
}
