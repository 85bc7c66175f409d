/*
 * Accepts an int only when ColorScheme.forNumber returns nonzero, so 0 to 3 pass and 4 or -1 fail.
 * A single shared INSTANCE does the check.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ColorSchemeVerifier implements bx {
    public static final bx INSTANCE;

    private ColorSchemeVerifier() {
    }

    @Override
    public final boolean a(final int value) {
        boolean valid = ColorScheme.forNumber(value) != 0 ? true : false;
        return valid;
    }

    static {
        INSTANCE = new ColorSchemeVerifier();
    }
}
