/*
 * Shared check that passes only ints TimingType.fromIndex maps to a nonzero code, namely 0, 1 and
 * 2.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class TimingTypeVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new TimingTypeVerifier();
    }

    private TimingTypeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return TimingType.fromIndex(n) != 0;
    }
}
