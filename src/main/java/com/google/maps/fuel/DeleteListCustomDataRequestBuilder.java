/*
 * Builds DeleteListCustomDataRequest values; the package-private constructor starts each builder
 * from DeleteListCustomDataRequest.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class DeleteListCustomDataRequestBuilder extends com.google.ag.bl<DeleteListCustomDataRequest, DeleteListCustomDataRequestBuilder> implements com.google.ag.dh {
    DeleteListCustomDataRequestBuilder() {
        super(DeleteListCustomDataRequest.DEFAULT_INSTANCE);
    }
}
