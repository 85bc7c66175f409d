/*
 * Passes TrafficToPlaceNotificationRequest.DEFAULT_INSTANCE to the superclass, and only this
 * package constructs it, as request code 5 does.
 */
package com.google.maps.fuel;

public final class TrafficToPlaceNotificationRequestBuilder extends com.google.ag.bl<TrafficToPlaceNotificationRequest, TrafficToPlaceNotificationRequestBuilder> implements com.google.ag.dh {
    TrafficToPlaceNotificationRequestBuilder() {
        super(TrafficToPlaceNotificationRequest.DEFAULT_INSTANCE);
    }
}
