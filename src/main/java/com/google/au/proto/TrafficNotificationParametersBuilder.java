package com.google.au.proto;

/**
 * Subclass of com.google.ag.bl. Its package-private constructor passes
 * TrafficNotificationParameters.DEFAULT_INSTANCE to the superclass.
 */
public final class TrafficNotificationParametersBuilder extends com.google.ag.bl<TrafficNotificationParameters, TrafficNotificationParametersBuilder> implements com.google.ag.dh {
    TrafficNotificationParametersBuilder() {
        super(TrafficNotificationParameters.DEFAULT_INSTANCE);
    }
}
