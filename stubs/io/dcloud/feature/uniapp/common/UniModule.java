/*
 * Stand-in for the uni-app runtime's UniModule: the runtime is a host program that no registry
 * serves. A plain base class; the host example makes the module and calls it as a page would.
 */
package io.dcloud.feature.uniapp.common;

public class UniModule {
}
