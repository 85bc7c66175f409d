/*
 * Accepts only 1: LocationSourceType.forNumber returns 0 for every other number, which this check
 * treats as unknown.
 */
package com.google.maps.protos.geo.modes;

final class LocationSourceTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LocationSourceTypeVerifier();

    private LocationSourceTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LocationSourceType.forNumber(number) != 0;
    }
}
