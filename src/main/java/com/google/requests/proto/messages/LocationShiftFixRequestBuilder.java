/*
 * Builder for LocationShiftFixRequest whose constructor passes that class's DEFAULT_INSTANCE up as
 * its starting point.
 */
package com.google.requests.proto.messages;

public final class LocationShiftFixRequestBuilder extends com.google.ag.bl<LocationShiftFixRequest, LocationShiftFixRequestBuilder> implements com.google.ag.dh {
    LocationShiftFixRequestBuilder() {
        super(LocationShiftFixRequest.DEFAULT_INSTANCE);
    }
}
