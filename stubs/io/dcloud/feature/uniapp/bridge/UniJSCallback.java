/*
 * Stand-in for the uni-app runtime's UniJSCallback: how a module replies to the page.
 */
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
