/*
 * Starts a bl for TrafficAlert from TrafficAlert.DEFAULT_INSTANCE; TrafficAlert.a makes one for
 * request 5.
 */
package com.google.maps.routing2.model;

public final class TrafficAlertBuilder extends com.google.ag.bl<TrafficAlert, TrafficAlertBuilder> implements com.google.ag.dh {
    TrafficAlertBuilder() {
        super(TrafficAlert.DEFAULT_INSTANCE);
    }
}
