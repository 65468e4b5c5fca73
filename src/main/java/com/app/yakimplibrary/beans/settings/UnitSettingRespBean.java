/*
 * Holds a unit setting twice over: as a pair of signed bytes, a type and a value, and as two
 * strings. Nothing in the class derives one pair from the other, so they may disagree. Its
 * toString quotes the strings, so a null one shows as 'null'.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class UnitSettingRespBean extends DataBeanBase {
    private byte unitType;
    private byte unitValue;
    private String unitTypeStr;
    private String unitValueStr;

    @Override
    public String toString() {
        return "UnitSettingRespBean{" +
                "unitType=" + unitType +
                ", unitValue=" + unitValue +
                ", unitTypeStr='" + unitTypeStr + '\'' +
                ", unitValueStr='" + unitValueStr + '\'' +
                ", commandType=" + commandType +
                '}';
    }
    public byte getUnitType() {
        return unitType;
    }

    public String getUnitTypeStr() {
        return unitTypeStr;
    }

    public byte getUnitValue() {
        return unitValue;
    }

    public String getUnitValueStr() {
        return unitValueStr;
    }



}
