/*
 * Starts from CreateListRequest.DEFAULT_INSTANCE; request 5 to the message's a builds one.
 */
package com.google.maps.fuel;

public final class CreateListRequestBuilder extends com.google.ag.bl<CreateListRequest, CreateListRequestBuilder> implements com.google.ag.dh {
    CreateListRequestBuilder() {
        super(CreateListRequest.DEFAULT_INSTANCE);
    }
}
