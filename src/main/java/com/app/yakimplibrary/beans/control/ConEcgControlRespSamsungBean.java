/*
 * Read-only result holding three integers named qt, heart and hrv, each with a plain getter.
 * toString prints all three plus the inherited commandType.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ConEcgControlRespSamsungBean extends DataBeanBase {
    private int qt;
    private int heart;
    private int hrv;


    public int getHeart() {
        return this.heart;
    }

    public int getHrv() {
        return this.hrv;
    }

    public int getQt() {
        return this.qt;
    }

    @Override
    public String toString() {
        return "ConEcgControlRespSamsungBean{" +
                "qt=" + qt +
                ", heart=" + heart +
                ", hrv=" + hrv +
                ", commandType=" + commandType +
                '}';
    }
}
