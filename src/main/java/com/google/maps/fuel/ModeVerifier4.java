/*
 * Accepts a number exactly when ModeEnum.forNumber maps it to a constant, so 0 through 2 pass and
 * 3 fails.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

/**
 * Verifies values of the Mode enum.
 */
final class ModeVerifier4 implements bx {

    public static final bx INSTANCE = new ModeVerifier4();

    private ModeVerifier4() {
    }

    @Override
    public final boolean a(int x) {
        return ModeEnum.forNumber(x) != 0;
    }
}
