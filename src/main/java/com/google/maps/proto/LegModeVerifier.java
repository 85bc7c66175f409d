package com.google.maps.proto;

import com.google.ag.bx;

/**
 * Confirms that a given leg mode index is defined.
 */
final class LegModeVerifier implements bx {
    public static final bx INSTANCE = new LegModeVerifier();

    private LegModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LegModeUtil.forNumber(number) != 0;
    }
}
