/*
 * Starts a builder from CreateListItemResponse.DEFAULT_INSTANCE; the message's a method makes one
 * on request 5.
 */
package com.google.maps.fuel;

public final class CreateListItemResponseBuilder extends com.google.ag.bl<CreateListItemResponse, CreateListItemResponseBuilder> implements com.google.ag.dh {
    CreateListItemResponseBuilder() {
        super(CreateListItemResponse.DEFAULT_INSTANCE);
    }
}
