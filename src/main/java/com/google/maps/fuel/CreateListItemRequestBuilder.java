/*
 * Starts from CreateListItemRequest.DEFAULT_INSTANCE; the message's a method returns one for
 * request 5.
 */
package com.google.maps.fuel;

public final class CreateListItemRequestBuilder extends com.google.ag.bl<CreateListItemRequest, CreateListItemRequestBuilder> implements com.google.ag.dh {
    CreateListItemRequestBuilder() {
        super(CreateListItemRequest.DEFAULT_INSTANCE);
    }
}
