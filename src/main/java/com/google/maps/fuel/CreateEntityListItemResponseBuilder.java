/*
 * Starts a builder from CreateEntityListItemResponse.DEFAULT_INSTANCE; the message's a method
 * makes one for request 5.
 */
package com.google.maps.fuel;

public final class CreateEntityListItemResponseBuilder extends com.google.ag.bl<CreateEntityListItemResponse, CreateEntityListItemResponseBuilder> implements com.google.ag.dh {
    CreateEntityListItemResponseBuilder() {
        super(CreateEntityListItemResponse.DEFAULT_INSTANCE);
    }
}
