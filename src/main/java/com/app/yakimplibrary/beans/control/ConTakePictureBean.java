/*
 * Read-only photo function request holding a function code and an option code. Nothing in the
 * class assigns them, so a bare instance reports 0 for both.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * 拍照功能
 */
public class ConTakePictureBean extends DataBeanBase {
    private int functionCode;
    private int optionCode;

    public int getFunctionCode() {
        return functionCode;
    }

    public int getOptionCode() {
        return optionCode;
    }

    @Override
    public String toString() {
        return
                "ConTakePictureBean{" +
                        "functionCode=" + functionCode
                        + ", optionCode=" + optionCode
                        + '}';
    }

}
