/*
 * Holds a language setting as two integers, a function code and a language code. The class only
 * exposes getters, and its toString also prints the inherited commandType.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class LanguageTypeBean extends DataBeanBase {
    private int functionCode;
    private int languageCode;

    @Override
    public String toString() {
        return "LanguageTypeBean{" +
                "functionCode=" + functionCode +
                ", languageCode=" + languageCode +
                ", commandType=" + commandType +
                '}';
    }

    public int getFunctionCode() {
        return functionCode;
    }

    public int getLanguageCode() {
        return languageCode;
    }
}
