/*
 * Enum verifier that accepts a number when RouteType.forNumber returns non-zero, so 0, 1 and 2
 * pass and 3 fails.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

final class RouteTypeVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE;

    private RouteTypeVerifier() {
    }

    static {
        INSTANCE = new RouteTypeVerifier();
    }

    @Override
    public final boolean isInRange(final int n) {
        return RouteType.forNumber(n) != 0;
    }
}
