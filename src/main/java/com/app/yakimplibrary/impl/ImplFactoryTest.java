/*
 * Factory-test function; it inherits ImplBase unchanged, so its decoded frames reach no response.
 */
package com.app.yakimplibrary.impl;

import com.app.yakimplibrary.beans.EnFunctionType;

public class ImplFactoryTest extends ImplBase {

    public ImplFactoryTest() {
        super(EnFunctionType.FACTORY_TEST);
    }
}
