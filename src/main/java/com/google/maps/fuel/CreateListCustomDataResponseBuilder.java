/*
 * Starts a builder from CreateListCustomDataResponse.DEFAULT_INSTANCE; request 5 to the message's
 * a creates one.
 */
package com.google.maps.fuel;

public final class CreateListCustomDataResponseBuilder extends com.google.ag.bl<CreateListCustomDataResponse, CreateListCustomDataResponseBuilder> implements com.google.ag.dh {
    CreateListCustomDataResponseBuilder() {
        super(CreateListCustomDataResponse.DEFAULT_INSTANCE);
    }
}
