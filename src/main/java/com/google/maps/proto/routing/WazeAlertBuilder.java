/*
 * Its package-private constructor hands WazeAlert.DEFAULT_INSTANCE to the superclass as the
 * starting value.
 */
package com.google.maps.proto.routing;

public final class WazeAlertBuilder extends com.google.ag.bl<WazeAlert, WazeAlertBuilder> implements com.google.ag.dh {
    WazeAlertBuilder() {
        super(WazeAlert.DEFAULT_INSTANCE);
    }
}
