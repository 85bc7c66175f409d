/*
 * Its package-private constructor hands DeleteListRequest's default instance to the base class.
 */
package com.google.maps.fuel;

public final class DeleteListRequestBuilder extends com.google.ag.bl<DeleteListRequest, DeleteListRequestBuilder> implements com.google.ag.dh {
    DeleteListRequestBuilder() {
        super(DeleteListRequest.DEFAULT_INSTANCE);
    }
}
