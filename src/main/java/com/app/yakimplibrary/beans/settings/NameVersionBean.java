/*
 * Holds a name and version as three strings: a full string plus separate name and version parts.
 * The final class only reads them, and nothing here splits the full string into the other two.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public final class NameVersionBean extends DataBeanBase {
    private String fullString;
    private String name;
    private String version;

    @Override
    public String toString() {
        return "NameVersionBean{" +
                "fullString='" + fullString + '\'' +
                ", name='" + name + '\'' +
                ", version='" + version + '\'' +
                ", commandType=" + commandType +
                '}';
    }

    public String getFullString() {
        return fullString;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
