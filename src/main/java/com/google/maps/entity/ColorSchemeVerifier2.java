/*
 * Accepts an int exactly when ColorScheme2.forNumber maps it to a nonzero constant, so a returns
 * true for 0 through 3 only.
 */
package com.google.maps.entity;

final class ColorSchemeVerifier2 implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE = new ColorSchemeVerifier2();

    private ColorSchemeVerifier2() {}

    @Override
    public final boolean a(final int value) {
        return ColorScheme2.forNumber(value) != 0;
    }

}
