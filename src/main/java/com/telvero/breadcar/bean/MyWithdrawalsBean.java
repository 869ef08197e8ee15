/*
 * Holds the card that a withdrawal goes to and the fee for it, as plain strings with getters and
 * setters.
 */
package com.telvero.breadcar.bean;

import java.io.Serializable;

/**
 * The card a withdrawal goes to (withdraw_bank), handed to MyWithdrawalsActivity in a Bundle.
 */
public class MyWithdrawalsBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the derived one changes whenever the fields change.
     */
    private String bank_name;
    private String bank_account;
    /**
     * 提现手续费(元/笔)
     */
    private String cash_fee;

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    /**
     * Yuan per withdrawal as text; parse it first. For example, "2" means 2 yuan for each
     * withdrawal.
     */
    public String getCash_fee() {
        return cash_fee;
    }

    public void setCash_fee(String cash_fee) {
        this.cash_fee = cash_fee;
    }
}
