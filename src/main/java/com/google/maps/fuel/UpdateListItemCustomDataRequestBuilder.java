/*
 * Package-private builder; its constructor hands UpdateListItemCustomDataRequest.DEFAULT_INSTANCE
 * to the superclass bl, so that class initializes first.
 */
package com.google.maps.fuel;

public final class UpdateListItemCustomDataRequestBuilder extends com.google.ag.bl<UpdateListItemCustomDataRequest, UpdateListItemCustomDataRequestBuilder> implements com.google.ag.dh {
    UpdateListItemCustomDataRequestBuilder() {
        super(UpdateListItemCustomDataRequest.DEFAULT_INSTANCE);
    }
}
