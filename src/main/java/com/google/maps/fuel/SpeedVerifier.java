/*
 * Accepts a number exactly when SpeedEnum.forNumber maps it to a constant, so only 0 and 1 pass.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

/**
 * Verifies values of the Speed enum.
 */
final class SpeedVerifier implements bx {

    public static final bx INSTANCE = new SpeedVerifier();

    private SpeedVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return SpeedEnum.forNumber(i) != 0;
    }
}
