/*
 * Shared instance whose a(n) is true only for 0 and 1, the numbers Mode.mapCode turns into a
 * nonzero mode.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class ModeVerifier
implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new ModeVerifier();
    }

    private ModeVerifier() {
    }

    @Override
    public final boolean a(int n) {
        if (Mode.mapCode(n) == 0) return false;
        return true;
    }
}
