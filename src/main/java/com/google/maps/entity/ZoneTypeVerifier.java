/*
 * Accepts a number exactly when ZoneType.forNumber maps it to non-zero, that is 0 to 6; INSTANCE
 * is its single object.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class ZoneTypeVerifier implements bx {

    public static final bx INSTANCE;

    static {
        INSTANCE = new ZoneTypeVerifier();
    }

    private ZoneTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ZoneType.forNumber(number) != 0;
    }
}
