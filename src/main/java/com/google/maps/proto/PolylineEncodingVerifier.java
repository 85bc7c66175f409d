/*
 * Singleton check that passes only 1, the sole PolylineEncoding constant, because forNumber
 * returns 0 for every other number.
 */
package com.google.maps.proto;

final class PolylineEncodingVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PolylineEncodingVerifier();

    private PolylineEncodingVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PolylineEncoding.forNumber(number) != 0;
    }
}
