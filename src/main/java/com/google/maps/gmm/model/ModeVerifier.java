/*
 * Checks numbers against ModeMapper: for example, a(2) is true since toValue(2) is 3, but a(1) is
 * false.
 */
package com.google.maps.gmm.model;

import com.google.ag.bx;

final class ModeVerifier implements bx {
    public static final bx INSTANCE;

    private ModeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return ModeMapper.toValue(n) != 0;
    }

    static {
        INSTANCE = new ModeVerifier();
    }
}
