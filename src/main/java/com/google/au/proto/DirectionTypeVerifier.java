/*
 * Single shared check that an int is an index DirectionType.fromIndex maps to a nonzero code, so
 * only 0, 1 and 2 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class DirectionTypeVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new DirectionTypeVerifier();
    }

    private DirectionTypeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return DirectionType.fromIndex(n) != 0;
    }
}
