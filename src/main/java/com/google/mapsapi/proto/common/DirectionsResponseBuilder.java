/*
 * Seeds bl with DirectionsResponse.DEFAULT_INSTANCE, initializing that class first if needed; case
 * 4 there constructs it.
 */
package com.google.mapsapi.proto.common;

public final class DirectionsResponseBuilder extends com.google.ag.bl<DirectionsResponse, DirectionsResponseBuilder> implements com.google.ag.dh {
    DirectionsResponseBuilder() {
        super(DirectionsResponse.DEFAULT_INSTANCE);
    }
}
