/*
 * Enum verifier that accepts n when ViewSize.forNumber(n) is non-zero, which holds for 0 through
 * 3.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

final class ViewSizeVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE;

    private ViewSizeVerifier() {
    }

    static {
        INSTANCE = new ViewSizeVerifier();
    }

    @Override
    public final boolean isInRange(final int n) {
        return ViewSize.forNumber(n) != 0;
    }
}
