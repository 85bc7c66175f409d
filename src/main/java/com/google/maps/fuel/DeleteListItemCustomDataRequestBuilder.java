/*
 * Builds DeleteListItemCustomDataRequest values; the package-private constructor starts each
 * builder from DeleteListItemCustomDataRequest.DEFAULT_INSTANCE, created when that class loads.
 */
package com.google.maps.fuel;

public final class DeleteListItemCustomDataRequestBuilder extends com.google.ag.bl<DeleteListItemCustomDataRequest, DeleteListItemCustomDataRequestBuilder> implements com.google.ag.dh {
    DeleteListItemCustomDataRequestBuilder() {
        super(DeleteListItemCustomDataRequest.DEFAULT_INSTANCE);
    }
}
