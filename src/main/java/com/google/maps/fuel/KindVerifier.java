/*
 * Accepts a number exactly when KindEnum.forNumber maps it to a constant, so 0 through 3 pass and
 * 4 fails.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

/**
 * Verifies values of the Kind enum.
 */
final class KindVerifier implements bx {

    public static final bx INSTANCE = new KindVerifier();

    private KindVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return KindEnum.forNumber(i) != 0;
    }
}
