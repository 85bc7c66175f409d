/*
 * Returns true only for 1, the number of LocationChangeType.MOVED, so any other int, including 6,
 * yields false.
 */
package com.google.maps.proto.entity;

final class LocationChangeTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LocationChangeTypeVerifier();

    private LocationChangeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LocationChangeType.forNumber(number) != null;
    }
}
