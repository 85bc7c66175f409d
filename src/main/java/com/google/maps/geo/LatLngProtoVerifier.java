/*
 * Singleton that accepts a number only if LatLngProto.forNumber finds it, which holds for 0 alone.
 */
package com.google.maps.geo;

final class LatLngProtoVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LatLngProtoVerifier();

    private LatLngProtoVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LatLngProto.forNumber(number) != null;
    }
}
