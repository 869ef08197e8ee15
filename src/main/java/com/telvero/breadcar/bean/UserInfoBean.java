/*
 * Mutable, Serializable holder for twenty user, account and credit values, each reached through a
 * getter and setter that only read or assign the field. DialogRepayment reads getLoan_mobile from
 * the instance SPUtils.getUserInfo returns to build its prompt. The credit figures are ints here
 * but Strings in QuotaBean, so moving values between the two needs parsing or formatting.
 */
package com.telvero.breadcar.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and older serialized copies then fail with InvalidClassException
 * when read back.
 */
public class UserInfoBean implements Serializable{

  /**
   * None of the twenty fields is transient, so every one, including each String key below, is
   * written when the object is serialized.
   */
  private String access_id;
  private String hiden;
  private String share_key;
  private String access_key;
  private int agent_status;
  private String auth_check_remark;
  private int auth_status;
  private String avatar_url;
  /**
   * Credit values are int, so an unset one reads 0 and integer division truncates: 7 / 2 gives 3.
   */
  private int credit_config_max;
  private int credit_user_max;
  private int credit_user_usable;
  private String data_transfer_key;
  private String loan_mobile;
  private String login_mobile;
  private String nick_name;
  private int unread_messages;
  private int user_id;
  private int user_level;
  private String user_qrcode;
  private String weixin_no;

  /**
   * Accessors start with hiden and share_key rather than following field order.
   */
  public String getHiden() {
    return hiden;
  }

  public void setHiden(String hiden) {
    this.hiden = hiden;
  }

  public String getShare_key() {
    return share_key;
  }

  public void setShare_key(String share_key) {
    this.share_key = share_key;
  }

  public String getAccess_id() {
    return access_id;
  }

  public void setAccess_id(String access_id) {
    this.access_id = access_id;
  }

  public String getAccess_key() {
    return access_key;
  }

  public void setAccess_key(String access_key) {
    this.access_key = access_key;
  }

  public int getAgent_status() {
    return agent_status;
  }

  public void setAgent_status(int agent_status) {
    this.agent_status = agent_status;
  }

  public String getAuth_check_remark() {
    return auth_check_remark;
  }

  public void setAuth_check_remark(String auth_check_remark) {
    this.auth_check_remark = auth_check_remark;
  }

  public int getAuth_status() {
    return auth_status;
  }

  public void setAuth_status(int auth_status) {
    this.auth_status = auth_status;
  }

  public String getAvatar_url() {
    return avatar_url;
  }

  public void setAvatar_url(String avatar_url) {
    this.avatar_url = avatar_url;
  }

  public int getCredit_config_max() {
    return credit_config_max;
  }

  public void setCredit_config_max(int credit_config_max) {
    this.credit_config_max = credit_config_max;
  }

  public int getCredit_user_max() {
    return credit_user_max;
  }

  public void setCredit_user_max(int credit_user_max) {
    this.credit_user_max = credit_user_max;
  }

  public int getCredit_user_usable() {
    return credit_user_usable;
  }

  public void setCredit_user_usable(int credit_user_usable) {
    this.credit_user_usable = credit_user_usable;
  }

  public String getData_transfer_key() {
    return data_transfer_key;
  }

  public void setData_transfer_key(String data_transfer_key) {
    this.data_transfer_key = data_transfer_key;
  }

  /**
   * Two separate phone fields exist; the repayment dialog shows loan_mobile, not login_mobile.
   */
  public String getLoan_mobile() {
    return loan_mobile;
  }

  public void setLoan_mobile(String loan_mobile) {
    this.loan_mobile = loan_mobile;
  }

  public String getLogin_mobile() {
    return login_mobile;
  }

  public void setLogin_mobile(String login_mobile) {
    this.login_mobile = login_mobile;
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

  /**
   * user_id is a primitive int, so an absent id reads 0 rather than null.
   */
  public int getUser_id() {
    return user_id;
  }

  public void setUser_id(int user_id) {
    this.user_id = user_id;
  }

  public int getUser_level() {
    return user_level;
  }

  public void setUser_level(int user_level) {
    this.user_level = user_level;
  }

  public String getUser_qrcode() {
    return user_qrcode;
  }

  public void setUser_qrcode(String user_qrcode) {
    this.user_qrcode = user_qrcode;
  }

  public String getWeixin_no() {
    return weixin_no;
  }

  public void setWeixin_no(String weixin_no) {
    this.weixin_no = weixin_no;
  }
}
