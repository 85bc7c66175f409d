/*
 * Builder for MarkerPayload, seeded from MarkerPayload.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.maps.fuel;

public final class MarkerPayloadBuilder extends com.google.ag.bl<MarkerPayload, MarkerPayloadBuilder> implements com.google.ag.dh {
    MarkerPayloadBuilder() {
        super(MarkerPayload.DEFAULT_INSTANCE);
    }
}
