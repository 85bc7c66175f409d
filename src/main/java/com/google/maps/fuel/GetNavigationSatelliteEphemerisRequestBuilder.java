/*
 * Package-private builder; reading GetNavigationSatelliteEphemerisRequest.DEFAULT_INSTANCE first
 * runs that class's static initializer, so the seed passed to the superclass is already set.
 */
package com.google.maps.fuel;

public final class GetNavigationSatelliteEphemerisRequestBuilder extends com.google.ag.bl<GetNavigationSatelliteEphemerisRequest, GetNavigationSatelliteEphemerisRequestBuilder> implements com.google.ag.dh {
    GetNavigationSatelliteEphemerisRequestBuilder() {
        super(GetNavigationSatelliteEphemerisRequest.DEFAULT_INSTANCE);
    }
}
