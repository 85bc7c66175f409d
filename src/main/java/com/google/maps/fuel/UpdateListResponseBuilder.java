/*
 * Package-private builder whose constructor hands UpdateListResponse.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.fuel;

public final class UpdateListResponseBuilder extends com.google.ag.bl<UpdateListResponse, UpdateListResponseBuilder> implements com.google.ag.dh {
    UpdateListResponseBuilder() {
        super(UpdateListResponse.DEFAULT_INSTANCE);
    }
}
