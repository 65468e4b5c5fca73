/*
 * Holds user data as an int status code, an int sex, a short weight and an int height. The final
 * class only reads these fields, and its toString adds the inherited commandType.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public final class UserInfoBean extends DataBeanBase {
    private int statusCode;
    private int sex;
    private short weight;
    private int height;

    @Override
    public String toString() {
        return "UserInfoBean{" +
                "statusCode=" + statusCode +
                ", sex=" + sex +
                ", weight=" + weight +
                ", height=" + height +
                ", commandType=" + commandType +
                '}';
    }

    public int getHeight() {
        return height;
    }

    public int getSex() {
        return sex;
    }

    /**
     * weight is stored as a short and widened to int here. The widening keeps the sign, so a
     * stored -1 returns -1, not 65535.
     */
    public int getWeight() {
        return weight;
    }
}
