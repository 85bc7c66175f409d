/*
 * Builder for ShiftRequest, package-private and started from ShiftRequest's default instance.
 */
package com.google.protos.maps.api.shift;

public final class ShiftRequestBuilder extends com.google.ag.bl<ShiftRequest, ShiftRequestBuilder> implements com.google.ag.dh {
    ShiftRequestBuilder() {
        super(ShiftRequest.DEFAULT_INSTANCE);
    }
}
