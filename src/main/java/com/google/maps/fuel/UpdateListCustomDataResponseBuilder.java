/*
 * Package-private builder whose constructor gives UpdateListCustomDataResponse.DEFAULT_INSTANCE to
 * bl, triggering that class's static block if needed.
 */
package com.google.maps.fuel;

public final class UpdateListCustomDataResponseBuilder extends com.google.ag.bl<UpdateListCustomDataResponse, UpdateListCustomDataResponseBuilder> implements com.google.ag.dh {
    UpdateListCustomDataResponseBuilder() {
        super(UpdateListCustomDataResponse.DEFAULT_INSTANCE);
    }
}
