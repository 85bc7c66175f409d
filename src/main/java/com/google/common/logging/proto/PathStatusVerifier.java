/*
 * Accepts a number only when PathStatus.forNumber finds a constant for it, which is true for 0, 1
 * and 2.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

final class PathStatusVerifier implements bx {
    public static final bx INSTANCE = new PathStatusVerifier();

    private PathStatusVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return PathStatus.forNumber(i) != null;
    }
}
