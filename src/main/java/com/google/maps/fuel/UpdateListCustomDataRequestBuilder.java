/*
 * Package-private builder; its constructor passes UpdateListCustomDataRequest.DEFAULT_INSTANCE to
 * the superclass bl, loading that class first.
 */
package com.google.maps.fuel;

public final class UpdateListCustomDataRequestBuilder extends com.google.ag.bl<UpdateListCustomDataRequest, UpdateListCustomDataRequestBuilder> implements com.google.ag.dh {
    UpdateListCustomDataRequestBuilder() {
        super(UpdateListCustomDataRequest.DEFAULT_INSTANCE);
    }
}
