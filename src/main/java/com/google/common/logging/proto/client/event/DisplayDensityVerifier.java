/*
 * Singleton bx whose method a returns true exactly when DisplayDensity.forNumber yields a nonzero
 * constant.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bx;

final class DisplayDensityVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new DisplayDensityVerifier();
    }

    private DisplayDensityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // Accepts 0, 1 and 2, since those map to 1, 2 and 3; every other number maps to 0 and is
        // refused.
        return DisplayDensity.forNumber(number) != 0;
    }
}
