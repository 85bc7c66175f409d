/*
 * Starts a bl for WazeAlert from WazeAlert.DEFAULT_INSTANCE; WazeAlert.a makes one for request 5.
 */
package com.google.maps.routing2;

public final class WazeAlertBuilder extends com.google.ag.bl<WazeAlert, WazeAlertBuilder> implements com.google.ag.dh {
    WazeAlertBuilder() {
        super(WazeAlert.DEFAULT_INSTANCE);
    }
}
