/*
 * Accepts a number exactly when ColorScheme.forNumber maps it to a nonzero constant, that is 0
 * through 6.
 */
package com.google.maps.entity;

final class ColorSchemeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ColorSchemeVerifier();
    private ColorSchemeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ColorScheme.forNumber(number) != 0;
    }
}
