/*
 * Builds TrafficIncidentRequest values from its default; reading DEFAULT_INSTANCE first runs that
 * class's static initializer.
 */
package com.google.au.proto.traffic;

public final class TrafficIncidentRequestBuilder extends com.google.ag.bl<TrafficIncidentRequest, TrafficIncidentRequestBuilder> implements com.google.ag.dh {
    TrafficIncidentRequestBuilder() {
        super(TrafficIncidentRequest.DEFAULT_INSTANCE);
    }
}
