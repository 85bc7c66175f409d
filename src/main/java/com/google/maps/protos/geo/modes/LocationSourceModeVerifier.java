/*
 * True only for 1, since LocationSourceMode.forNumber returns 0 for every number that is not its
 * UNSPECIFIED constant.
 */
package com.google.maps.protos.geo.modes;

final class LocationSourceModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LocationSourceModeVerifier();

    private LocationSourceModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LocationSourceMode.forNumber(number) != 0;
    }
}
