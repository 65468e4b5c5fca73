/*
 * Read-only holder for six integers named ffm, smm, fm, tbw, timCode and impValue, each returned
 * unscaled by a plain getter. A bare instance reports zero for all six.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * 返回基础数据（三星上传数据）
 */
public class ConTempPtSamsungBean extends DataBeanBase {
    private int ffm;
    private int smm;
    private int fm;
    private int tbw;
    private int timCode;
    private int impValue;


    public int getFfm() {
        return this.ffm;
    }

    public int getFm() {
        return this.fm;
    }

    public int getImpValue() {
        return this.impValue;
    }

    public int getSmm() {
        return this.smm;
    }

    public int getTbw() {
        return this.tbw;
    }

    public int getTimCode() {
        return this.timCode;
    }

    /**
     * Prints the fields in declaration order plus commandType, but labels impValue as ImpValue, so
     * a case-sensitive log search for impValue misses it.
     */
    @Override
    public String toString() {
        return "ConTempPtSamsungBean{" +
                "ffm=" + ffm +
                ", smm=" + smm +
                ", fm=" + fm +
                ", tbw=" + tbw +
                ", timCode=" + timCode +
                ", ImpValue=" + impValue +
                ", commandType=" + commandType +
                '}';
    }
}
