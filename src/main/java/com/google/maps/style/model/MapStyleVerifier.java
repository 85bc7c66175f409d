/*
 * Singleton check that is true for 1 to 3, the numbers MapStyle.forNumber resolves.
 */
package com.google.maps.style.model;

final class MapStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MapStyleVerifier();

    private MapStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MapStyle.forNumber(number) != null;
    }
}
