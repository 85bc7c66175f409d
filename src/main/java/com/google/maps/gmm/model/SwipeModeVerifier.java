/*
 * Accepts a number exactly when SwipeMode.forNumber finds a mode for it: a(2) is true and a(3) is
 * false.
 */
package com.google.maps.gmm.model;

import com.google.ag.bx;

final class SwipeModeVerifier implements bx {

    public static final bx INSTANCE;

    static {
        INSTANCE = new SwipeModeVerifier();
    }

    private SwipeModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SwipeMode.forNumber(number) != 0;
    }
}
