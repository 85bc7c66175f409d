/*
 * Package-private builder whose constructor hands UpdateListVisibilityRequest.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.maps.fuel;

public final class UpdateListVisibilityRequestBuilder extends com.google.ag.bl<UpdateListVisibilityRequest, UpdateListVisibilityRequestBuilder> implements com.google.ag.dh {
    UpdateListVisibilityRequestBuilder() {
        super(UpdateListVisibilityRequest.DEFAULT_INSTANCE);
    }
}
