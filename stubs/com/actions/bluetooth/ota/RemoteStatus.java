package com.actions.bluetooth.ota;

/**
 * Stand-in for the OTA SDK's RemoteStatus: not served by any registry; a plain holder of the one
 * field callers read.
 */
public class RemoteStatus {

    public String versionName;
}
