/*
 * Oximeter function; it inherits ImplBase unchanged, so its decoded frames reach no response.
 */
package com.app.yakimplibrary.impl;

import com.app.yakimplibrary.beans.EnFunctionType;

public class ImplOximeter extends ImplBase {

    public ImplOximeter() {
        super(EnFunctionType.OXIMETER);
    }
}
