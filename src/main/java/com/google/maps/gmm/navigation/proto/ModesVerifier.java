/*
 * Single shared bx that accepts an int only when Modes.toValue maps it to nonzero, that is 0, 1 or
 * 2.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bx;

final class ModesVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new ModesVerifier();
    }

    private ModesVerifier() {
    }

    @Override
    public final boolean a(int internalValue) {
        return Modes.toValue(internalValue) != 0;
    }
}
