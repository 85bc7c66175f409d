/*
 * Singleton check whose a(number) returns true only for 0, 1 or 2, since Mode.forNumber gives 0
 * for any other number.
 */
package com.google.maps.route.model;

import com.google.ag.bx;

final class ModeVerifier implements bx {
    public static final bx INSTANCE;

    private ModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Mode.forNumber(number) != 0;
    }

    static {
        INSTANCE = new ModeVerifier();
    }
}
