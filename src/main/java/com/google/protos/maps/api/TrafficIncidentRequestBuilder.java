/*
 * Builder for TrafficIncidentRequest, constructible only within this package and started from its
 * default instance.
 */
package com.google.protos.maps.api;

public final class TrafficIncidentRequestBuilder extends com.google.ag.bl<TrafficIncidentRequest, TrafficIncidentRequestBuilder> implements com.google.ag.dh {
    TrafficIncidentRequestBuilder() {
        super(TrafficIncidentRequest.DEFAULT_INSTANCE);
    }
}
