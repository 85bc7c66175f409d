/*
 * Builder for IncidentRequest, started from its default instance; only this package can construct
 * it.
 */
package com.google.maps.fuel;

public final class IncidentRequestBuilder extends com.google.ag.bl<IncidentRequest, IncidentRequestBuilder> implements com.google.ag.dh {
    IncidentRequestBuilder() {
        super(IncidentRequest.DEFAULT_INSTANCE);
    }
}
