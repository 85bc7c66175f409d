/*
 * Builds GeoLocation values seeded with GeoLocation.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.geoprotos.types.common.location;

public final class GeoLocationBuilder extends com.google.ag.bl<GeoLocation, GeoLocationBuilder> implements com.google.ag.dh {
    GeoLocationBuilder() {
        super(GeoLocation.DEFAULT_INSTANCE);
    }
}
