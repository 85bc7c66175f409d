/*
 * Accepts an int exactly when ClickSource.forNumber maps it to a nonzero constant, which means 0,
 * 1 or 2.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class ClickSourceVerifier implements bx {
    public static final bx INSTANCE = new ClickSourceVerifier();

    private ClickSourceVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return ClickSource.forNumber(i) != 0;
    }
}
