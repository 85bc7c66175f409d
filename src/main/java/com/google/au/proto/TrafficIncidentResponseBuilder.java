package com.google.au.proto;

/**
 * Subclass of com.google.ag.bl whose package-private constructor hands
 * TrafficIncidentResponse.DEFAULT_INSTANCE to its superclass.
 */
public final class TrafficIncidentResponseBuilder extends com.google.ag.bl<TrafficIncidentResponse, TrafficIncidentResponseBuilder> implements com.google.ag.dh {
    TrafficIncidentResponseBuilder() {
        super(TrafficIncidentResponse.DEFAULT_INSTANCE);
    }
}
