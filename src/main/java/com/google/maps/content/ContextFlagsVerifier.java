/*
 * Shared check that accepts i exactly when ContextFlags.valueAt(i) is non-zero, so positions 0 to
 * 3 pass and 4 fails.
 */
package com.google.maps.content;

import com.google.ag.bx;

final class ContextFlagsVerifier implements bx {
    public static final bx INSTANCE = new ContextFlagsVerifier();

    private ContextFlagsVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return ContextFlags.valueAt(i) != 0;
    }
}
