package com.google.maps.fuel;

/**
 * Seeds the superclass with TrafficToPlaceNotificationResponse.DEFAULT_INSTANCE, and it is
 * constructed inside this package, for example by request code 5.
 */
public final class TrafficToPlaceNotificationResponseBuilder extends com.google.ag.bl<TrafficToPlaceNotificationResponse, TrafficToPlaceNotificationResponseBuilder> implements com.google.ag.dh {
    TrafficToPlaceNotificationResponseBuilder() {
        super(TrafficToPlaceNotificationResponse.DEFAULT_INSTANCE);
    }
}
