/*
 * Starts from CreateListCustomDataRequest.DEFAULT_INSTANCE; the message's a method builds one when
 * asked with request 5.
 */
package com.google.maps.fuel;

public final class CreateListCustomDataRequestBuilder extends com.google.ag.bl<CreateListCustomDataRequest, CreateListCustomDataRequestBuilder> implements com.google.ag.dh {
    CreateListCustomDataRequestBuilder() {
        super(CreateListCustomDataRequest.DEFAULT_INSTANCE);
    }
}
