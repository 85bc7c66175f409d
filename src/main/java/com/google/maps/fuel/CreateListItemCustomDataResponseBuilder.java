/*
 * Starts a builder from CreateListItemCustomDataResponse.DEFAULT_INSTANCE; request 5 to the
 * message's a creates it.
 */
package com.google.maps.fuel;

public final class CreateListItemCustomDataResponseBuilder extends com.google.ag.bl<CreateListItemCustomDataResponse, CreateListItemCustomDataResponseBuilder> implements com.google.ag.dh {
    CreateListItemCustomDataResponseBuilder() {
        super(CreateListItemCustomDataResponse.DEFAULT_INSTANCE);
    }
}
