/*
 * Singleton that passes a number when LegConstants.forNumber returns nonzero, so only 1 passes; 0
 * is the not-found result.
 */
package com.google.maps.proto.routing;

final class LegConstantsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LegConstantsVerifier();

    private LegConstantsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LegConstants.forNumber(number) != 0;
    }
}
