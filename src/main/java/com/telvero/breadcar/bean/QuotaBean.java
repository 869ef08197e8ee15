/*
 * Mutable holder for seventeen account, credit and audit values, each with a getter and setter
 * that only read or assign the field. Status and count values are ints, while the three credit
 * figures and the text and contact values are Strings. Unlike UserInfoBean it does not implement
 * Serializable. Its credit fields are Strings where UserInfoBean holds ints, so copying between
 * the two needs a conversion.
 */
package com.telvero.breadcar.bean;

public class QuotaBean {

  /**
   * These int codes carry no named constants here, and an unset one stays 0, which cannot be told
   * apart from a sent 0.
   */
  private int audit_status;
  private int audit_status_first;
  private int audit_status_second;
  /**
   * String fields start as null until a setter runs.
   */
  private String auth_check_remark;
  private int auth_status;
  private String avatar_url;
  /**
   * Credit amounts are text, so compare them only after parsing: as Strings "1000" sorts before
   * "500". Integer.parseInt on null or non-numeric text throws NumberFormatException.
   */
  private String credit_config_max;
  private String credit_user_max;
  private String credit_user_usable;
  private String custome_telephone;
  private int loan_times;
  private String nick_name;
  /**
   * These ints accept any value; no setter rejects negatives.
   */
  private int order_num;
  private int real_fill_flg;
  private int unread_messages;
  private String wechat_official;
  private String weixin_no;

  /**
   * Accessors follow a different order from the fields above, so search by name rather than
   * position when adding one.
   */
  public int getAudit_status_second() {
    return audit_status_second;
  }

  public void setAudit_status_second(int audit_status_second) {
    this.audit_status_second = audit_status_second;
  }

  public int getAuth_status() {
    return auth_status;
  }

  public void setAuth_status(int auth_status) {
    this.auth_status = auth_status;
  }

  public String getAuth_check_remark() {
    return auth_check_remark;
  }

  public void setAuth_check_remark(String auth_check_remark) {
    this.auth_check_remark = auth_check_remark;
  }

  public String getCredit_config_max() {
    return credit_config_max;
  }

  public void setCredit_config_max(String credit_config_max) {
    this.credit_config_max = credit_config_max;
  }

  public String getCredit_user_max() {
    return credit_user_max;
  }

  public void setCredit_user_max(String credit_user_max) {
    this.credit_user_max = credit_user_max;
  }

  public String getCredit_user_usable() {
    return credit_user_usable;
  }

  public void setCredit_user_usable(String credit_user_usable) {
    this.credit_user_usable = credit_user_usable;
  }

  public int getLoan_times() {
    return loan_times;
  }

  public void setLoan_times(int loan_times) {
    this.loan_times = loan_times;
  }

  public int getReal_fill_flg() {
    return real_fill_flg;
  }

  public void setReal_fill_flg(int real_fill_flg) {
    this.real_fill_flg = real_fill_flg;
  }

  public String getWeixin_no() {
    return weixin_no;
  }

  public void setWeixin_no(String weixin_no) {
    this.weixin_no = weixin_no;
  }

  public String getNick_name() {
    return nick_name;
  }

  public void setNick_name(String nick_name) {
    this.nick_name = nick_name;
  }

  public int getUnread_messages() {
    return unread_messages;
  }

  public void setUnread_messages(int unread_messages) {
    this.unread_messages = unread_messages;
  }

  public String getCustome_telephone() {
    return custome_telephone;
  }

  public void setCustome_telephone(String custome_telephone) {
    this.custome_telephone = custome_telephone;
  }

  public String getWechat_official() {
    return wechat_official;
  }

  public void setWechat_official(String wechat_official) {
    this.wechat_official = wechat_official;
  }

  public int getOrder_num() {
    return order_num;
  }

  public void setOrder_num(int order_num) {
    this.order_num = order_num;
  }

  public int getAudit_status_first() {
    return audit_status_first;
  }

  public void setAudit_status_first(int audit_status_first) {
    this.audit_status_first = audit_status_first;
  }

  public String getAvatar_url() {
    return avatar_url;
  }

  public void setAvatar_url(String avatar_url) {
    this.avatar_url = avatar_url;
  }

  public int getAudit_status() {
    return audit_status;
  }

  public void setAudit_status(int audit_status) {
    this.audit_status = audit_status;
  }
}
