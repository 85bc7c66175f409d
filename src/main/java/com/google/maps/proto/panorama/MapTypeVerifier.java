/*
 * A shared, stateless check that accepts 1 and 2, the MapType numbers, and rejects every other
 * number.
 */
package com.google.maps.proto.panorama;

final class MapTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MapTypeVerifier();

    private MapTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MapType.forNumber(number) != null;
    }
}
