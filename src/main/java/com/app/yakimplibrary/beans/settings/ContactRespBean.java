/*
 * Holds one emergency contact reply: the operation performed, the contact count on the band, and
 * the contact's phone number, its length and the name.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * 紧急联系人
 */
public class ContactRespBean extends DataBeanBase {
    /**
     * A signed byte; codes 1 read, 2 add and 3 delete fit, but a value above 127 would read back
     * negative.
     */
    private byte optionType;//操作类型 1：读取紧急联系人 2：添加紧急联系人 3：删除紧急联系人
    private byte index;//手环中联系人数量
    /**
     * Kept separately from phone; this class does not check it against phone.length().
     */
    private byte phoneLength;//手机号码的长度
    private String phone;//手机号码
    private String name;//联系人名字

    @Override
    public String toString() {
        return "ContactRespBean{" +
                "optionType=" + optionType +
                ", index=" + index +
                ", phoneLength=" + phoneLength +
                ", phone='" + phone + '\'' +
                ", name='" + name + '\'' +
                ", commandType=" + commandType +
                '}';
    }

    public byte getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public byte getOptionType() {
        return optionType;
    }

    public String getPhone() {
        return phone;
    }

    public byte getPhoneLength() {
        return phoneLength;
    }
}
