/*
 * Starts from DeleteListItemResponse's shared default instance, which the constructor passes to
 * its base class.
 */
package com.google.maps.fuel;

public final class DeleteListItemResponseBuilder extends com.google.ag.bl<DeleteListItemResponse, DeleteListItemResponseBuilder> implements com.google.ag.dh {
    DeleteListItemResponseBuilder() {
        super(DeleteListItemResponse.DEFAULT_INSTANCE);
    }
}
