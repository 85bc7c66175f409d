/*
 * Singleton bx whose a(n) accepts n only when LevelEnum.forNumber(n) yields a nonzero value.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class AdTypeVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new AdTypeVerifier();
    }

    private AdTypeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return LevelEnum.forNumber(n) != 0;
    }
}
