/*
 * Passes DeleteListResponse's shared default instance to the base class; only this package can
 * construct it.
 */
package com.google.maps.fuel;

public final class DeleteListResponseBuilder extends com.google.ag.bl<DeleteListResponse, DeleteListResponseBuilder> implements com.google.ag.dh {
    DeleteListResponseBuilder() {
        super(DeleteListResponse.DEFAULT_INSTANCE);
    }
}
