/*
 * Package-private builder seeded with GetNavigationSatelliteEphemerisResponse.DEFAULT_INSTANCE,
 * which that class's static initializer sets before this constructor reads it.
 */
package com.google.maps.fuel;

public final class GetNavigationSatelliteEphemerisResponseBuilder extends com.google.ag.bl<GetNavigationSatelliteEphemerisResponse, GetNavigationSatelliteEphemerisResponseBuilder> implements com.google.ag.dh {
    GetNavigationSatelliteEphemerisResponseBuilder() {
        super(GetNavigationSatelliteEphemerisResponse.DEFAULT_INSTANCE);
    }
}
