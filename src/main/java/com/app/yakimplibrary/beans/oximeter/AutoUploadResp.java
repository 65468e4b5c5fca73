/*
 * Holds one automatic upload reported by an oximeter: a status code with its text and the blood
 * oxygen, heart rate, HRV and vitality index values to upload. Each field has a getter and no
 * setter, and toString prints the status under the label code.
 */
package com.app.yakimplibrary.beans.oximeter;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @Description:Automatic data upload switch
 */
public class AutoUploadResp extends DataBeanBase {
    private int statusCode;//响应代码，收到0表示正常回复，其他表示异常
    /**
     * May be null; string concatenation in toString then prints the word null rather than failing.
     */
    private String msg;//返回状态码的文字介绍
    private int bloodOx;//需要上传的血氧值
    private int heart;//需要上传的心率值
    private int hrv;//需要上传的HRV值
    private int bopi;//需要上传的活力指数值

    @Override
    public String toString() {
        return "AutoUploadResp{" +
                "code=" + statusCode +
                ", msg='" + msg + '\'' +
                ", bloodOx=" + bloodOx +
                ", heart=" + heart +
                ", hrv=" + hrv +
                ", bopi=" + bopi +
                '}';
    }

    public int getBloodOx() {
        return bloodOx;
    }

    public int getBopi() {
        return bopi;
    }

    public int getHeart() {
        return heart;
    }

    public int getHrv() {
        return hrv;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
