/*
 * Builder for PingRequest, seeded with PingRequest.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.maps.fuel;

public final class PingRequestBuilder extends com.google.ag.bl<
        com.google.maps.fuel.PingRequest, com.google.maps.fuel.PingRequestBuilder> implements com.google.ag.dh {
    PingRequestBuilder() {
        super(com.google.maps.fuel.PingRequest.DEFAULT_INSTANCE);
    }
}
