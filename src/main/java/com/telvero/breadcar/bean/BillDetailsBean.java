/*
 * Carries the details of one bill: renewal history, stage position, loan amounts, overdue and
 * repayment state, and identifiers. Fields are stored as given with plain getters and setters;
 * amounts are kept as strings, so any arithmetic on them needs parsing first. The class and its
 * nested RenewalList both implement Serializable, which lets a whole instance, list entries
 * included, go through Java serialization provided the list object itself is serializable.
 */
package com.telvero.breadcar.bean;

import java.io.Serializable;
import java.util.List;

public class BillDetailsBean implements Serializable {

    /**
     * 有续期返回
     */
    private List<RenewalList> renewal_list;
    /**
     * 已续期期数
     */
    private int renewal_total;
    /**
     * 是否有续期过，0-没有，1-有
     */
    private int renewal_status;
    /**
     * 当前所在第几期账单，从1开始
     */
    private int current_stage;

    private String loan_capital;

    private String loan_interest;

    private String loan_latefee;

    private String loan_money;

    private String loan_no;
    /**
     * 逾期状态，0-未逾期，>0逾期天数
     */
    private int overdue_days;

    private long repay_end_time;

    private String repay_no;
    /**
     * 是否缴纳过延期费(app决定还款按钮 0-未完税 1-完税)
     */
    private int repay_status;

    private String sign_key;

    private String stage_no;

    private int stage_times;

    private String totalMoney;
    /**
     * 总期数
     */
    private int total_stage;

    /**
     * The list reference is returned as held, not copied, so changes made through it show up in
     * this bean; it stays null until setRenewal_list is called.
     */
    public List<RenewalList> getRenewal_list() {
        return renewal_list;
    }

    public void setRenewal_list(List<RenewalList> renewal_list) {
        this.renewal_list = renewal_list;
    }

    /**
     * renewal_total, renewal_status and the list size are separate values and nothing here keeps
     * them consistent; a total of 3 with status 0 is stored without complaint.
     */
    public int getRenewal_total() {
        return renewal_total;
    }

    public void setRenewal_total(int renewal_total) {
        this.renewal_total = renewal_total;
    }

    public int getRenewal_status() {
        return renewal_status;
    }

    public void setRenewal_status(int renewal_status) {
        this.renewal_status = renewal_status;
    }

    /**
     * current_stage is documented as starting at 1, while an unset int reads 0, so a reading of 0
     * falls outside the documented range.
     */
    public int getCurrent_stage() {
        return current_stage;
    }

    public void setCurrent_stage(int current_stage) {
        this.current_stage = current_stage;
    }

    public String getLoan_capital() {
        return loan_capital;
    }

    public void setLoan_capital(String loan_capital) {
        this.loan_capital = loan_capital;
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

    public int getOverdue_days() {
        return overdue_days;
    }

    public void setOverdue_days(int overdue_days) {
        this.overdue_days = overdue_days;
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

    public String getSign_key() {
        return sign_key;
    }

    public void setSign_key(String sign_key) {
        this.sign_key = sign_key;
    }

    public String getStage_no() {
        return stage_no;
    }

    public void setStage_no(String stage_no) {
        this.stage_no = stage_no;
    }

    /**
     * stage_times is an int here, whereas BillListBean.LoanListBean declares a field of the same
     * name as long, so copying a value from that class needs a narrowing cast.
     */
    public int getStage_times() {
        return stage_times;
    }

    public void setStage_times(int stage_times) {
        this.stage_times = stage_times;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTotal_stage() {
        return total_stage;
    }

    public void setTotal_stage(int total_stage) {
        this.total_stage = total_stage;
    }

    /**
     * Wraps a single renewal identifier; it is Serializable so entries of renewal_list do not
     * block serialization of the enclosing bean.
     */
    public static class RenewalList implements Serializable {
        private String renewal_id;

        public String getRenewal_id() {
            return renewal_id;
        }

        public void setRenewal_id(String renewal_id) {
            this.renewal_id = renewal_id;
        }
    }
}
