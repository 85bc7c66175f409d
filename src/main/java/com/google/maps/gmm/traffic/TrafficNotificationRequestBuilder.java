/*
 * Starts each TrafficNotificationRequest build from its DEFAULT_INSTANCE;
 * TrafficNotificationRequest request 5 makes a new one.
 */
package com.google.maps.gmm.traffic;

public final class TrafficNotificationRequestBuilder extends com.google.ag.bl<TrafficNotificationRequest, TrafficNotificationRequestBuilder> implements com.google.ag.dh {
    TrafficNotificationRequestBuilder() {
        super(TrafficNotificationRequest.DEFAULT_INSTANCE);
    }
}
