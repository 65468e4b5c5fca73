/*
 * Describes a watch face: screen type and size, theme id, an int parameter and a dynamic-face
 * feature string. It has a getter and a setter for every field, so callers can fill it as well as
 * read it. Setters store values as given, with no range or null checks. The size and id fields are
 * shorts.
 */
package com.app.yakimplibrary.beans.theme;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ThemeInfoBean extends DataBeanBase {
    private short screenType;   //屏幕类型
    /**
     * Width and height must fit in a short. Casting a larger int wraps around, for example (short)
     * 40000 gives -25536.
     */
    private short width;        //屏幕宽
    private short height;       //屏幕高
    private short themeId;      //主题id
    private int params;        //主题参数值
    private String paramIdStr;  //动态表盘特征值

    @Override
    public String toString() {
        return "ThemeInfoBean{" +
                "screenType=" + screenType +
                ", width=" + width +
                ", height=" + height +
                ", themeId=" + themeId +
                ", params=" + params +
                ", paramIdStr='" + paramIdStr + '\'' +
                '}';
    }

    public short getHeight() {
        return height;
    }

    public String getParamIdStr() {
        return paramIdStr;
    }

    public int getParams() {
        return params;
    }

    public short getScreenType() {
        return screenType;
    }

    public short getThemeId() {
        return themeId;
    }

    public short getWidth() {
        return width;
    }

    /**
     * Stores the value unchanged. Any validation against screenType must happen in the caller.
     */
    public void setHeight(short height) {
        this.height = height;
    }

    /**
     * Keeps the reference given, including null, and toString then prints it quoted as 'null'.
     */
    public void setParamIdStr(String paramIdStr) {
        this.paramIdStr = paramIdStr;
    }

    public void setParams(int params) {
        this.params = params;
    }

    public void setScreenType(short screenType) {
        this.screenType = screenType;
    }

    public void setThemeId(short themeId) {
        this.themeId = themeId;
    }

    public void setWidth(short width) {
        this.width = width;
    }
}
