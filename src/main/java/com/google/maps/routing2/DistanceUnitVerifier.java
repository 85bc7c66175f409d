/*
 * Accepts a number only when DistanceUnit.forNumber finds a constant for it; 3 passes, 0 fails.
 */
package com.google.maps.routing2;

final class DistanceUnitVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DistanceUnitVerifier();

    private DistanceUnitVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DistanceUnit.forNumber(number) != null;
    }
}
