/*
 * Accepts an int only when CameraModeType.forNumber gives a non-null result. INSTANCE is the one
 * object, since the constructor is private.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ModeTypeVerifier4 implements bx {
    public static final bx INSTANCE;

    private ModeTypeVerifier4() {
    }

    @Override
    public final boolean a(final int value) {
        return CameraModeType.forNumber(value) != null;
    }

    static {
        INSTANCE = new ModeTypeVerifier4();
    }
}
