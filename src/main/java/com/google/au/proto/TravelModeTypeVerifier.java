/*
 * Accepts wire numbers 0 through 4, those for which TravelModeType.fromNumber returns a constant
 * other than 0.
 */
package com.google.au.proto;

final class TravelModeTypeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new TravelModeTypeVerifier();

    private TravelModeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TravelModeType.fromNumber(number) != 0;
    }
}
