/*
 * Accepts only 1 and 2, the numbers for which LegModeVerifier.forNumber finds a constant.
 */
package com.google.maps.routing2;

final class LegModeVerifierVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LegModeVerifierVerifier();

    private LegModeVerifierVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LegModeVerifier.forNumber(number) != null;
    }
}
