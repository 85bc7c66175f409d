/*
 * Made by case 4 of LocationShiftRequest.a; the constructor seeds bl with
 * LocationShiftRequest.DEFAULT_INSTANCE.
 */
package com.google.protos.mobilemaps.messages.location;

public final class LocationShiftRequestBuilder extends com.google.ag.bl<LocationShiftRequest, LocationShiftRequestBuilder> implements com.google.ag.dh {
    LocationShiftRequestBuilder() {
        super(LocationShiftRequest.DEFAULT_INSTANCE);
    }
}
