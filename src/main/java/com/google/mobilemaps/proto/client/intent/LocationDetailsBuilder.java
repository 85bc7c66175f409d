package com.google.mobilemaps.proto.client.intent;

/**
 * Builder for LocationDetails, started from LocationDetails.DEFAULT_INSTANCE through the
 * package-private constructor.
 */
public final class LocationDetailsBuilder extends com.google.ag.bl<LocationDetails, LocationDetailsBuilder> implements com.google.ag.dh {
    LocationDetailsBuilder() {
        super(LocationDetails.DEFAULT_INSTANCE);
    }
}
