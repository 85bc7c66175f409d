/*
 * Single shared bx whose a is true only for the ints 0 to 6, the indexes that TravelModes.toValue
 * maps to nonzero modes.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bx;

final class TravelModesVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new TravelModesVerifier();
    }

    private TravelModesVerifier() {
    }

    @Override
    public final boolean a(int internalValue) {
        return TravelModes.toValue(internalValue) != 0;
    }
}
