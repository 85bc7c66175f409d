package com.google.maps.proto;

import com.google.ag.bx;

/**
 * Checks whether an index maps to a defined {@link RideModeUtil} constant.
 */
final class RideModeVerifier implements bx {
    public static final bx INSTANCE = new RideModeVerifier();

    private RideModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RideModeUtil.forNumber(number) != 0;
    }
}
