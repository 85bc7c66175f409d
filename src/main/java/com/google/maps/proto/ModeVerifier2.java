/*
 * Verifier that accepts a value only when Mode2.forNumber maps it to a nonzero constant.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class ModeVerifier2 implements bx {

    public static final bx INSTANCE;

    static {
        INSTANCE = new ModeVerifier2();
    }

    private ModeVerifier2() {
    }

    @Override
    public final boolean a(int value) {
        // True for 0 to 6 inclusive; 7 maps to 0 and gives false.
        return Mode2.forNumber(value) != 0;
    }
}
