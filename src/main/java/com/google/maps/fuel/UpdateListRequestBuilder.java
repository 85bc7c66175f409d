/*
 * Package-private builder passing UpdateListRequest.DEFAULT_INSTANCE to its superclass bl.
 */
package com.google.maps.fuel;

public final class UpdateListRequestBuilder extends com.google.ag.bl<UpdateListRequest, UpdateListRequestBuilder> implements com.google.ag.dh {
    UpdateListRequestBuilder() {
        super(UpdateListRequest.DEFAULT_INSTANCE);
    }
}
