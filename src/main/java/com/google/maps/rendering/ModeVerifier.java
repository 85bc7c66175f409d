/*
 * Accepts a number exactly when ModeCodes.forNumber returns nonzero, which holds only for 1, 2 and
 * 3.
 */
package com.google.maps.rendering;

final class ModeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ModeVerifier();

    private ModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ModeCodes.forNumber(number) != 0;
    }
}
