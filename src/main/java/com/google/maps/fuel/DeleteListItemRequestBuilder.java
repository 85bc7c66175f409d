/*
 * Seeds its base class with DeleteListItemRequest's shared default instance; constructible only
 * within this package.
 */
package com.google.maps.fuel;

public final class DeleteListItemRequestBuilder extends com.google.ag.bl<DeleteListItemRequest, DeleteListItemRequestBuilder> implements com.google.ag.dh {
    DeleteListItemRequestBuilder() {
        super(DeleteListItemRequest.DEFAULT_INSTANCE);
    }
}
