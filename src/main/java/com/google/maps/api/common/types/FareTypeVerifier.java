/*
 * Accepts 1, 2 or 3, the numbers FareType.forNumber returns unchanged, and rejects every number
 * that maps to 0.
 */
package com.google.maps.api.common.types;

final class FareTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FareTypeVerifier();

    private FareTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FareType.forNumber(number) != 0;
    }
}
