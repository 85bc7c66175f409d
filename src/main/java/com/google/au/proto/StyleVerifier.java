/*
 * Enum verifier whose single shared instance accepts a number exactly when ChartCache.forNumber
 * returns a non-null value for it.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

final class StyleVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE;

    private StyleVerifier() {
    }

    static {
        INSTANCE = new StyleVerifier();
    }

    @Override
    public final boolean isInRange(final int n) {
        return ChartCache.forNumber(n) != null;
    }
}
