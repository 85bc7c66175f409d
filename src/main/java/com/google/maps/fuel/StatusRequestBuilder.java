/*
 * Builder for StatusRequest, seeded with StatusRequest.DEFAULT_INSTANCE through the bl
 * constructor.
 */
package com.google.maps.fuel;

public final class StatusRequestBuilder extends com.google.ag.bl<
        com.google.maps.fuel.StatusRequest, com.google.maps.fuel.StatusRequestBuilder> implements com.google.ag.dh {
    StatusRequestBuilder() {
        super(com.google.maps.fuel.StatusRequest.DEFAULT_INSTANCE);
    }
}
