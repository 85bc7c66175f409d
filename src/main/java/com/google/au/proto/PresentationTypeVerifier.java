/*
 * Shared check that an int is an index PresentationType.fromIndex maps to a nonzero code, so only
 * 0 through 3 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class PresentationTypeVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new PresentationTypeVerifier();
    }

    private PresentationTypeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return PresentationType.fromIndex(n) != 0;
    }
}
