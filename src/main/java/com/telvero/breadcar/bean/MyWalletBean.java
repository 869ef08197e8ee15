/*
 * Plain mutable holder for nine wallet figures: seven money amounts kept as double and two
 * customer counts kept as int. Each is exposed through a getter and setter that only read or
 * assign the field. Nothing checks sign, range or consistency between totals, so any derived
 * figure must be computed by the caller.
 */
package com.telvero.breadcar.bean;

public class MyWalletBean {

  /**
   * Unset fields stay at the Java default of 0.0 or 0, so a missing value reads the same as a real
   * zero. Amounts are binary doubles, so 0.1 + 0.2 gives 0.30000000000000004, and sums should be
   * rounded before display.
   */
  private double account_balance; // 可提现金额(元)
  private int direct_users; // 直推客户数量
  private double freezen_money; // 冻结金额(元)
  private int indirect_users; // 间推客户数量
  private double prize_money; // 奖励金额(元)
  private double punish_money; // 惩罚金额(元)
  private double today_revenue; // 今日收益(元)
  private double total_revenue; // 总收益(元)
  private double total_withdraw; // 总提现(元)

  public double getAccount_balance() {
    return account_balance;
  }

  public void setAccount_balance(double account_balance) {
    this.account_balance = account_balance;
  }

  public int getDirect_users() {
    return direct_users;
  }

  public void setDirect_users(int direct_users) {
    this.direct_users = direct_users;
  }

  public double getFreezen_money() {
    return freezen_money;
  }

  public void setFreezen_money(double freezen_money) {
    this.freezen_money = freezen_money;
  }

  public int getIndirect_users() {
    return indirect_users;
  }

  public void setIndirect_users(int indirect_users) {
    this.indirect_users = indirect_users;
  }

  public double getPrize_money() {
    return prize_money;
  }

  public void setPrize_money(double prize_money) {
    this.prize_money = prize_money;
  }

  public double getPunish_money() {
    return punish_money;
  }

  public void setPunish_money(double punish_money) {
    this.punish_money = punish_money;
  }

  public double getToday_revenue() {
    return today_revenue;
  }

  public void setToday_revenue(double today_revenue) {
    this.today_revenue = today_revenue;
  }

  public double getTotal_revenue() {
    return total_revenue;
  }

  public void setTotal_revenue(double total_revenue) {
    this.total_revenue = total_revenue;
  }

  public double getTotal_withdraw() {
    return total_withdraw;
  }

  public void setTotal_withdraw(double total_withdraw) {
    this.total_withdraw = total_withdraw;
  }
}
