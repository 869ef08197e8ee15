/*
 * Holds one page of car-purchase bills: a list of bill rows plus the paging data that tells
 * whether more pages exist.
 */
package com.telvero.breadcar.bean;

import java.util.List;

/**
 * One page of car-purchase bills (breadCar_carRepayInfoList).
 */
public class CarBillListBean {

    private List<CarRepayInfoListBean> carRepayInfoList;
    /**
     * BaseFragment.setFinishRefresh compares its cur_page and total_page to decide whether
     * load-more stays on.
     */
    private PageInfoBean page_info;

    public List<CarRepayInfoListBean> getCarRepayInfoList() {
        return carRepayInfoList;
    }

    public void setCarRepayInfoList(List<CarRepayInfoListBean> carRepayInfoList) {
        this.carRepayInfoList = carRepayInfoList;
    }

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public static class CarRepayInfoListBean {
        private String goods_name;
        /**
         * 0 申请代偿, 1 代偿审核中, 2 立即借款, 3 代偿审核失败, 4 打款中, 5 打款失败, 6 打款成功
         */
        private int loan_status;
        /**
         * 本期应还(元)
         */
        private String month_money;
        /**
         * 还款时间(秒)
         */
        private long repay_time;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        /**
         * Returns the raw code; the seven meanings, 0 to 6, are listed on the field, and nothing
         * here rejects other values.
         */
        public int getLoan_status() {
            return loan_status;
        }

        public void setLoan_status(int loan_status) {
            this.loan_status = loan_status;
        }

        /**
         * Yuan as text; parse it before any arithmetic.
         */
        public String getMonth_money() {
            return month_money;
        }

        public void setMonth_money(String month_money) {
            this.month_money = month_money;
        }

        /**
         * Seconds, so multiply by 1000 before building a java.util.Date, which counts
         * milliseconds.
         */
        public long getRepay_time() {
            return repay_time;
        }

        public void setRepay_time(long repay_time) {
            this.repay_time = repay_time;
        }
    }
}
