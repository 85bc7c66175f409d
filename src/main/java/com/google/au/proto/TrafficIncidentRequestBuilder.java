package com.google.au.proto;

/**
 * Subclass of com.google.ag.bl whose package-private constructor passes
 * TrafficIncidentRequest.DEFAULT_INSTANCE to its superclass.
 */
public final class TrafficIncidentRequestBuilder extends com.google.ag.bl<TrafficIncidentRequest, TrafficIncidentRequestBuilder> implements com.google.ag.dh {
    TrafficIncidentRequestBuilder() {
        super(TrafficIncidentRequest.DEFAULT_INSTANCE);
    }
}
