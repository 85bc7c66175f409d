/*
 * Passes an int exactly when DisplayMode3.forNumber gives nonzero: 2 passes and 7 fails. The
 * private constructor leaves INSTANCE as the only object.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class DisplayModeVerifier3 implements bx {
    public static final bx INSTANCE;

    private DisplayModeVerifier3() {
    }

    @Override
    public final boolean a(final int value) {
        boolean valid = DisplayMode3.forNumber(value) != 0 ? true : false;
        return valid;
    }

    static {
        INSTANCE = new DisplayModeVerifier3();
    }
}
