/*
 * Builder for ListRequest, seeded with ListRequest.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.maps.fuel;

public final class ListRequestBuilder extends com.google.ag.bl<
        com.google.maps.fuel.ListRequest, com.google.maps.fuel.ListRequestBuilder> implements com.google.ag.dh {
    ListRequestBuilder() {
        super(com.google.maps.fuel.ListRequest.DEFAULT_INSTANCE);
    }
}
