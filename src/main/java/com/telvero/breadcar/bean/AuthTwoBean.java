/*
 * Holds a snapshot of a user's verification progress: a status, a step counter, the loan purpose
 * and loan count, and a set of 0/1 flags telling which information sections have been supplied.
 * Every field is a primitive int with a plain getter and setter, so no value is checked against
 * the codes listed in the field comments, and an unset field simply reads as 0.
 */
package com.telvero.breadcar.bean;

public class AuthTwoBean {
    /**
     * 用户认证状态 0-审核中，1-认证通过，2-认证失败（提现才要判断）。（这次认证该字段无用）
     */
    private int auth_status;
    /**
     * 认证到第几步
     */
    private int auth_step;
    /**
     * 是否填过银行卡，必要，0-未填写，1-已填写
     */
    private int bank_fill_flg;
    /**
     * 是否手持身份证，必要，0-未填写，1-已填写
     */
    private int bodyphoto_fill_flg;
    /**
     * 邮箱是否填写，0未填写，1已填写
     */
    private int email_fill_flag;
    /**
     * 是否填写紧急联系人，必要，0-未填写，1-已填写
     */
    private int emergency_fill_flg;
    /**
     * 借款用途，1=买车用于运货 2=买车用于跑客运，3=买车用于自驾或者自用 4=平时准备金，以后买车用
     */
    private int loan_purpose;
    /**
     * 借款次数
     */
    private int loan_times;
    /**
     * 手机必要信息是否填写，0未填写，1已填写
     */
    private int mobile_fill_flag;
    /**
     * 是否填写姓名和身份证号码，必要，0-未填写，1-已填写
     */
    private int realname_fill_flg;
    /**
     * 个人信息是否填写，0未填写，1已填写
     */
    private int security_fill_flag;
    /**
     * 淘宝是否填写，0未填写，1已填写
     */
    private int taobao_fill_flag;

    /**
     * The status codes 0 to 2 follow the field comment; the default 0 coincides with the
     * under-review code, so an unset bean reads as under review.
     */
    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public int getAuth_step() {
        return auth_step;
    }

    public void setAuth_step(int auth_step) {
        this.auth_step = auth_step;
    }

    /**
     * Because 0 is both the int default and the code for not filled, a flag that was never set
     * cannot be told apart from one explicitly reported as not filled.
     */
    public int getBank_fill_flg() {
        return bank_fill_flg;
    }

    public void setBank_fill_flg(int bank_fill_flg) {
        this.bank_fill_flg = bank_fill_flg;
    }

    public int getBodyphoto_fill_flg() {
        return bodyphoto_fill_flg;
    }

    public void setBodyphoto_fill_flg(int bodyphoto_fill_flg) {
        this.bodyphoto_fill_flg = bodyphoto_fill_flg;
    }

    public int getEmail_fill_flag() {
        return email_fill_flag;
    }

    public void setEmail_fill_flag(int email_fill_flag) {
        this.email_fill_flag = email_fill_flag;
    }

    public int getEmergency_fill_flg() {
        return emergency_fill_flg;
    }

    public void setEmergency_fill_flg(int emergency_fill_flg) {
        this.emergency_fill_flg = emergency_fill_flg;
    }

    /**
     * The documented purposes run from 1 to 4, so the default 0 matches none of them, and code
     * mapping this value to text meets 0 whenever it was never set.
     */
    public int getLoan_purpose() {
        return loan_purpose;
    }

    public void setLoan_purpose(int loan_purpose) {
        this.loan_purpose = loan_purpose;
    }

    /**
     * Returned as stored; nothing here increments it, so it changes only through setLoan_times.
     */
    public int getLoan_times() {
        return loan_times;
    }

    public void setLoan_times(int loan_times) {
        this.loan_times = loan_times;
    }

    public int getMobile_fill_flag() {
        return mobile_fill_flag;
    }

    public void setMobile_fill_flag(int mobile_fill_flag) {
        this.mobile_fill_flag = mobile_fill_flag;
    }

    public int getRealname_fill_flg() {
        return realname_fill_flg;
    }

    public void setRealname_fill_flg(int realname_fill_flg) {
        this.realname_fill_flg = realname_fill_flg;
    }

    public int getSecurity_fill_flag() {
        return security_fill_flag;
    }

    public void setSecurity_fill_flag(int security_fill_flag) {
        this.security_fill_flag = security_fill_flag;
    }

    public int getTaobao_fill_flag() {
        return taobao_fill_flag;
    }

    public void setTaobao_fill_flag(int taobao_fill_flag) {
        this.taobao_fill_flag = taobao_fill_flag;
    }
}
