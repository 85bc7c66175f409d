package com.google.maps.fuel;

import com.google.ag.bx;

/**
 * Verifies values of the Color enum.
 */
final class ColorVerifier implements bx {

    public static final bx INSTANCE = new ColorVerifier();

    private ColorVerifier() {
    }

    /**
     * Checks whether the number is a known Color value.
     */
    @Override
    public final boolean a(int i) {
        return ColorEnum.forNumber(i) != 0;
    }
}
