package com.app.yakimplibrary.beans;

/**
 * Base of every bean decoded from the device: the command it answers and the device's version.
 */
public class DataBeanBase {
    protected int commandType;
    protected String deviceVersion;
}
