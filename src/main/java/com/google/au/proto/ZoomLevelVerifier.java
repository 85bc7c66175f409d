/*
 * Enum verifier accepting n when ZoomLevel.forNumber(n) is non-zero, so 0 through 4 pass and 5
 * fails.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

final class ZoomLevelVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE;

    private ZoomLevelVerifier() {
    }

    static {
        INSTANCE = new ZoomLevelVerifier();
    }

    @Override
    public final boolean isInRange(final int n) {
        return ZoomLevel.forNumber(n) != 0;
    }
}
