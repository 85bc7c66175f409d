/*
 * Package-private builder; its constructor passes UpdateListVisibilityResponse.DEFAULT_INSTANCE to
 * bl, initializing that class first.
 */
package com.google.maps.fuel;

public final class UpdateListVisibilityResponseBuilder extends com.google.ag.bl<UpdateListVisibilityResponse, UpdateListVisibilityResponseBuilder> implements com.google.ag.dh {
    UpdateListVisibilityResponseBuilder() {
        super(UpdateListVisibilityResponse.DEFAULT_INSTANCE);
    }
}
