/*
 * A shared check that accepts 1 through 4, the numbers LocationSource defines, and rejects all
 * others.
 */
package com.google.maps.proto;

final class LocationSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LocationSourceVerifier();

    private LocationSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LocationSource.forNumber(number) != null;
    }
}
