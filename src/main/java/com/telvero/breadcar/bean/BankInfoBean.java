/*
 * Plain holder for the user's bank card, with a getter and setter for each field; only bank_id is
 * numeric, and the other three fields are strings.
 */
package com.telvero.breadcar.bean;

/**
 * The user's bank card (my_bank, as the old BankListActivity reads it). bank_id 0 means no card.
 */
public class BankInfoBean {

    private int bank_id;
    private String bank_name;
    private String bank_account;
    /**
     * 持卡人
     */
    private String acct_name;

    public int getBank_id() {
        return bank_id;
    }

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    /**
     * A string, so leading zeros and digits beyond the range of a long stay exact.
     */
    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getAcct_name() {
        return acct_name;
    }

    public void setAcct_name(String acct_name) {
        this.acct_name = acct_name;
    }
}
