/*
 * Mutable, Serializable holder for eighteen bank-account, identity and loan-term values, each with
 * a getter and setter that only read or assign the field. Day bounds, periods, stage_days and
 * bank_id are ints, while amounts and rates are Strings that callers must parse before any
 * arithmetic. No serialVersionUID is declared, so changing the field set alters the computed one
 * and older serialized copies stop deserializing.
 */
package com.telvero.breadcar.bean;

import java.io.Serializable;

public class WithdrawalsBean implements Serializable {

  private String acct_name;
  private String bank_account;
  private String bank_code;
  private int bank_id;
  private String bank_image;
  private String bank_name;
  private String day_asc;
  /**
   * Nothing here keeps days_min at or below days_max. A caller checking a chosen day count d needs
   * both days_min <= d and d <= days_max; for example, 7 <= 14 <= 30 passes.
   */
  private int days_max;
  private int days_min;
  private String id_no;
  private String interest_rate;
  /**
   * Loan bounds are text, so compare them numerically, since as Strings "1000" sorts before "500".
   * new BigDecimal keeps decimal amounts exact where Double.parseDouble may not.
   */
  private String loan_max;
  private String loan_min;
  /**
   * The page_ rates sit beside interest_rate and year_rate as separate Strings, and no code here
   * relates one to another.
   */
  private String page_interest_rate;
  private String page_service_rate;
  /**
   * periods and stage_days default to 0 when unset.
   */
  private int periods;
  private int stage_days;
  private String year_rate;

  public String getAcct_name() {
    return acct_name;
  }

  public void setAcct_name(String acct_name) {
    this.acct_name = acct_name;
  }

  public String getBank_account() {
    return bank_account;
  }

  public void setBank_account(String bank_account) {
    this.bank_account = bank_account;
  }

  public String getBank_code() {
    return bank_code;
  }

  public void setBank_code(String bank_code) {
    this.bank_code = bank_code;
  }

  public int getBank_id() {
    return bank_id;
  }

  public void setBank_id(int bank_id) {
    this.bank_id = bank_id;
  }

  public String getBank_image() {
    return bank_image;
  }

  public void setBank_image(String bank_image) {
    this.bank_image = bank_image;
  }

  public String getBank_name() {
    return bank_name;
  }

  public void setBank_name(String bank_name) {
    this.bank_name = bank_name;
  }

  public String getDay_asc() {
    return day_asc;
  }

  public void setDay_asc(String day_asc) {
    this.day_asc = day_asc;
  }

  public int getDays_max() {
    return days_max;
  }

  public void setDays_max(int days_max) {
    this.days_max = days_max;
  }

  public int getDays_min() {
    return days_min;
  }

  public void setDays_min(int days_min) {
    this.days_min = days_min;
  }

  public String getId_no() {
    return id_no;
  }

  public void setId_no(String id_no) {
    this.id_no = id_no;
  }

  public String getInterest_rate() {
    return interest_rate;
  }

  public void setInterest_rate(String interest_rate) {
    this.interest_rate = interest_rate;
  }

  public String getLoan_max() {
    return loan_max;
  }

  public void setLoan_max(String loan_max) {
    this.loan_max = loan_max;
  }

  public String getLoan_min() {
    return loan_min;
  }

  public void setLoan_min(String loan_min) {
    this.loan_min = loan_min;
  }

  public String getPage_interest_rate() {
    return page_interest_rate;
  }

  public void setPage_interest_rate(String page_interest_rate) {
    this.page_interest_rate = page_interest_rate;
  }

  public String getPage_service_rate() {
    return page_service_rate;
  }

  public void setPage_service_rate(String page_service_rate) {
    this.page_service_rate = page_service_rate;
  }

  public int getPeriods() {
    return periods;
  }

  public void setPeriods(int periods) {
    this.periods = periods;
  }

  public int getStage_days() {
    return stage_days;
  }

  public void setStage_days(int stage_days) {
    this.stage_days = stage_days;
  }

  public String getYear_rate() {
    return year_rate;
  }

  public void setYear_rate(String year_rate) {
    this.year_rate = year_rate;
  }
}
