/*
 * Plain holder for one bank card from the card list, with a getter and setter for each string
 * field and no checks on the values.
 */
package com.telvero.breadcar.bean;

/**
 * One bank card of the card list.
 */
public class BankCarListBean {

    private String bank_name;
    private String bank_account;
    /**
     * 银行图标
     */
    private String bank_image;

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    /**
     * Kept as a string, so leading zeros and long card numbers stay exact.
     */
    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getBank_image() {
        return bank_image;
    }

    public void setBank_image(String bank_image) {
        this.bank_image = bank_image;
    }
}
