/*
 * Starts TrafficNotificationResponse builds from TrafficNotificationResponse.DEFAULT_INSTANCE,
 * which also triggers that class's static setup if it has not run yet.
 */
package com.google.maps.gmm.traffic;

public final class TrafficNotificationResponseBuilder extends com.google.ag.bl<TrafficNotificationResponse, TrafficNotificationResponseBuilder> implements com.google.ag.dh {
    TrafficNotificationResponseBuilder() {
        super(TrafficNotificationResponse.DEFAULT_INSTANCE);
    }
}
