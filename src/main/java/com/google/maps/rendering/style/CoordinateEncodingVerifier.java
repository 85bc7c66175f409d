/*
 * Accepts a number exactly when CoordinateEncoding.forNumber resolves it, so only 1 passes and 0
 * fails.
 */
package com.google.maps.rendering.style;

final class CoordinateEncodingVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CoordinateEncodingVerifier();

    private CoordinateEncodingVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CoordinateEncoding.forNumber(number) != null;
    }
}
