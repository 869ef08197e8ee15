/*
 * Carries the figures for one loan extension: account and identity details, the loan number and
 * principal, interest and service fees, and the repayment time. Money amounts are strings and
 * repay_end_time is a long; each value is stored and returned unchanged.
 */
package com.telvero.breadcar.bean;

import java.io.Serializable;

public class ExtensionBean implements Serializable {

    /**
     * bank_account : string
     * id_name : string
     * id_no : string
     * interest_fee : string
     * loan_capital : string
     * loan_no : string
     * repay_end_time : 0
     * service_fee : string
     */

    /**
     * 银行卡号
     */
    private String bank_account;
    /**
     * 姓名
     */
    private String id_name;
    /**
     * 证件号码
     */
    private String id_no;
    /**
     * 利息
     */
    private String interest_fee;
    /**
     * 本金
     */
    private String loan_capital;
    /**
     * 借款编号
     */
    private String loan_no;
    /**
     * 还款时间
     */
    private long repay_end_time;
    /**
     * 延续近期费
     */
    private String service_fee;

    /**
     * Returned exactly as held, with no masking or formatting of the account number.
     */
    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getId_name() {
        return id_name;
    }

    public void setId_name(String id_name) {
        this.id_name = id_name;
    }

    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    /**
     * interest_fee, loan_capital and service_fee are separate strings; nothing here adds them into
     * a total, so any sum is computed by callers after parsing.
     */
    public String getInterest_fee() {
        return interest_fee;
    }

    public void setInterest_fee(String interest_fee) {
        this.interest_fee = interest_fee;
    }

    public String getLoan_capital() {
        return loan_capital;
    }

    public void setLoan_capital(String loan_capital) {
        this.loan_capital = loan_capital;
    }

    public String getLoan_no() {
        return loan_no;
    }

    public void setLoan_no(String loan_no) {
        this.loan_no = loan_no;
    }

    /**
     * The block comment above gives 0 as this field's sample value, which is also what an unset
     * long reads as.
     */
    public long getRepay_end_time() {
        return repay_end_time;
    }

    public void setRepay_end_time(long repay_end_time) {
        this.repay_end_time = repay_end_time;
    }

    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }
}
