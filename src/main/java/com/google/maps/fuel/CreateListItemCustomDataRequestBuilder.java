/*
 * Starts a builder from CreateListItemCustomDataRequest.DEFAULT_INSTANCE; the message's a method
 * makes one on request 5.
 */
package com.google.maps.fuel;

public final class CreateListItemCustomDataRequestBuilder extends com.google.ag.bl<CreateListItemCustomDataRequest, CreateListItemCustomDataRequestBuilder> implements com.google.ag.dh {
    CreateListItemCustomDataRequestBuilder() {
        super(CreateListItemCustomDataRequest.DEFAULT_INSTANCE);
    }
}
