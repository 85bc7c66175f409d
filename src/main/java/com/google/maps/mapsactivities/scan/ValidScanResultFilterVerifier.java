/*
 * Accepts only the number 1, the one ValidScanResultFilter.forNumber maps to a constant; INSTANCE
 * is its sole object.
 */
package com.google.maps.mapsactivities.scan;

final class ValidScanResultFilterVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ValidScanResultFilterVerifier();

    private ValidScanResultFilterVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ValidScanResultFilter.forNumber(number) != null;
    }
}
