/*
 * Mutable holder for one sample: a timestamp, an hr value, an rri value and a device MAC, all set
 * by the constructor and each replaceable through a setter.
 */
package com.app.yakdemo;

/**
 * 数据实体类  HR+RRI+M+Time
 */
public class SimpleData {
    private long timestamp;
    private int hr;
    private int rri;
    private String mac;

    public SimpleData(long timestamp, int hr, int rri, String mac) {
        this.timestamp = timestamp;
        this.hr = hr;
        this.rri = rri;
        this.mac = mac;
    }

    /**
     * getDate and setDate read and write the long timestamp field directly; no date object is
     * built.
     */
    public long getDate() {
        return timestamp;
    }

    public int getHr() {
        return hr;
    }

    public String getMac() {
        return mac;
    }

    public int getRri() {
        return rri;
    }



    public void setDate(long date) {
        this.timestamp = date;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setRri(int rri) {
        this.rri = rri;
    }
}
