package com.app.yakimplibrary.beans.datasync;

/**
 * One packet of a SamsungDataListBean.
 */
public class SamsungDataBean extends SamsungBase {
}
