/*
 * Builder for YourPlacesResponse, started through its superclass from that class's
 * DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class YourPlacesResponseBuilder extends com.google.ag.bl<YourPlacesResponse, YourPlacesResponseBuilder> implements com.google.ag.dh {
    YourPlacesResponseBuilder() {
        super(YourPlacesResponse.DEFAULT_INSTANCE);
    }
}
