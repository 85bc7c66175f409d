/*
 * Hands the shared DeleteListItemCustomDataResponse default instance to its base class; only code
 * in this package can construct it.
 */
package com.google.maps.fuel;

public final class DeleteListItemCustomDataResponseBuilder extends com.google.ag.bl<DeleteListItemCustomDataResponse, DeleteListItemCustomDataResponseBuilder> implements com.google.ag.dh {
    DeleteListItemCustomDataResponseBuilder() {
        super(DeleteListItemCustomDataResponse.DEFAULT_INSTANCE);
    }
}
