/*
 * Settings function; it inherits ImplBase unchanged, so its decoded frames reach no response.
 */
package com.app.yakimplibrary.impl;

import com.app.yakimplibrary.beans.EnFunctionType;

public class ImplSetting extends ImplBase {

    public ImplSetting() {
        super(EnFunctionType.SETTING);
    }
}
