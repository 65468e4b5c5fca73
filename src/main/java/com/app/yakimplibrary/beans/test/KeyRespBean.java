/*
 * Wraps one key event type as a raw int. Its toString prints only that value and leaves out the
 * inherited commandType.
 */
package com.app.yakimplibrary.beans.test;

import com.app.yakimplibrary.beans.DataBeanBase;

public class KeyRespBean extends DataBeanBase {
    private int keyType;        //不同的值，代表不同按键事件类型

    @Override
    public String toString() {
        return "KeyRespBean{" +
                "keyType=" + keyType +
                '}';
    }

    public int getKeyType() {
        return keyType;
    }
}
