/*
 * Package-private builder whose constructor gives
 * UpdateListItemCustomDataResponse.DEFAULT_INSTANCE to bl, loading that class first.
 */
package com.google.maps.fuel;

public final class UpdateListItemCustomDataResponseBuilder extends com.google.ag.bl<UpdateListItemCustomDataResponse, UpdateListItemCustomDataResponseBuilder> implements com.google.ag.dh {
    UpdateListItemCustomDataResponseBuilder() {
        super(UpdateListItemCustomDataResponse.DEFAULT_INSTANCE);
    }
}
