/*
 * Holds up to three emergency contacts as numbered groups of name, mobile and relation, plus a
 * second relation string per contact. All values are strings passed straight through getters and
 * setters, with no validation of the numbers and no link between a contact's fields. Implementing
 * Serializable lets the whole record travel through Java serialization, since every field is a
 * String.
 */
package com.telvero.breadcar.bean;

import java.io.Serializable;

public class EmergencyContactDetailsBean implements Serializable {

    /**
     * 联系人姓名1
     */
    private String contact_user1;
    /**
     * 联系人手机号1
     */
    private String contact_mobile1;
    /**
     * 联系人关系1
     */
    private String contact_relation1;
    /**
     * 联系人姓名2
     */
    private String contact_user2;
    /**
     * 联系人手机号2
     */
    private String contact_mobile2;
    /**
     * 联系人关系2
     */
    private String contact_relation2;
    /**
     * 联系人姓名3
     */
    private String contact_user3;
    /**
     * 联系人手机号3
     */
    private String contact_mobile3;
    /**
     * 联系人关系3
     */
    private String contact_relation3;

    /**
     * Each _str field is separate from the relation field with the same number: setting
     * contact_relation1 leaves contact_relation1_str unchanged, so both must be set for the two to
     * agree.
     */
    private String contact_relation1_str;

    private String contact_relation2_str;

    private String contact_relation3_str;

    /**
     * Contacts are addressed by fixed suffixes 1 to 3 rather than an index, so code handling
     * contact n must pick the matching getter, and there is no slot for a fourth.
     */
    public String getContact_user1() {
        return contact_user1;
    }

    public void setContact_user1(String contact_user1) {
        this.contact_user1 = contact_user1;
    }

    public String getContact_mobile1() {
        return contact_mobile1;
    }

    public void setContact_mobile1(String contact_mobile1) {
        this.contact_mobile1 = contact_mobile1;
    }

    public String getContact_relation1() {
        return contact_relation1;
    }

    public void setContact_relation1(String contact_relation1) {
        this.contact_relation1 = contact_relation1;
    }

    public String getContact_user2() {
        return contact_user2;
    }

    public void setContact_user2(String contact_user2) {
        this.contact_user2 = contact_user2;
    }

    public String getContact_mobile2() {
        return contact_mobile2;
    }

    public void setContact_mobile2(String contact_mobile2) {
        this.contact_mobile2 = contact_mobile2;
    }

    public String getContact_relation2() {
        return contact_relation2;
    }

    public void setContact_relation2(String contact_relation2) {
        this.contact_relation2 = contact_relation2;
    }

    public String getContact_user3() {
        return contact_user3;
    }

    public void setContact_user3(String contact_user3) {
        this.contact_user3 = contact_user3;
    }

    /**
     * A record whose third contact was never set returns null from all three of that contact's
     * getters.
     */
    public String getContact_mobile3() {
        return contact_mobile3;
    }

    public void setContact_mobile3(String contact_mobile3) {
        this.contact_mobile3 = contact_mobile3;
    }

    public String getContact_relation3() {
        return contact_relation3;
    }

    public void setContact_relation3(String contact_relation3) {
        this.contact_relation3 = contact_relation3;
    }

    public String getContact_relation1_str() {
        return contact_relation1_str;
    }

    public void setContact_relation1_str(String contact_relation1_str) {
        this.contact_relation1_str = contact_relation1_str;
    }

    public String getContact_relation2_str() {
        return contact_relation2_str;
    }

    public void setContact_relation2_str(String contact_relation2_str) {
        this.contact_relation2_str = contact_relation2_str;
    }

    public String getContact_relation3_str() {
        return contact_relation3_str;
    }

    public void setContact_relation3_str(String contact_relation3_str) {
        this.contact_relation3_str = contact_relation3_str;
    }
}
