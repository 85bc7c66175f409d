/*
 * Singleton enum verifier that accepts a number exactly when LayoutType.forNumber finds a constant
 * for it.
 */
package com.google.maps.fuel;

import com.google.protobuf.Internal;

final class LayoutTypeVerifier implements Internal.EnumVerifier {
    static {
        // Java allows this assignment above the declaration, and it sets INSTANCE once during
        // class initialization.
        INSTANCE = new LayoutTypeVerifier();
    }

    public static final Internal.EnumVerifier INSTANCE;

    private LayoutTypeVerifier() {
    }

    @Override
    public final boolean isInRange(final int p0) {
        return LayoutType.forNumber(p0) != null;
    }
}
