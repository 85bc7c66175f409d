/*
 * A shared check that accepts exactly the MapMode numbers 1 and 2.
 */
package com.google.maps.proto;

final class MapModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MapModeVerifier();

    private MapModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // MapMode.forNumber returns 0 when nothing matches, so a(2) is true and a(3) is false.
        return MapMode.forNumber(number) != 0;
    }
}
