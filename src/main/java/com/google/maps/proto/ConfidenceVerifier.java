/*
 * Shared single instance that accepts a number only if Confidence.forNumber maps it, so 0, 1 and 2
 * pass while 3 or -1 fail.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class ConfidenceVerifier
implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new ConfidenceVerifier();
    }

    private ConfidenceVerifier() {
    }

    @Override
    public final boolean a(int n) {
        if (Confidence.forNumber(n) == null) return false;
        return true;
    }
}
