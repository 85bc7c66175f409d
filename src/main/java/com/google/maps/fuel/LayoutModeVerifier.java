/*
 * Singleton enum verifier that accepts a number exactly when LayoutModeValues.getMode maps it to a
 * nonzero value, so 0 to 4 pass.
 */
package com.google.maps.fuel;

import com.google.protobuf.Internal;

final class LayoutModeVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE;

    static {
        INSTANCE = new LayoutModeVerifier();
    }

    private LayoutModeVerifier() {
    }

    @Override
    public final boolean isInRange(final int mode) {
        return LayoutModeValues.getMode(mode) != 0;
    }
}
