/*
 * Stateless singleton check that accepts a number when MarkerType.forNumber finds a constant for
 * it, so only 1 passes.
 */
package com.google.maps.proto;

final class MarkerTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MarkerTypeVerifier();

    private MarkerTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MarkerType.forNumber(number) != null;
    }
}
