/*
 * Singleton test that accepts only 0, 1 and 2, the ints OptInStatus.forNumber maps to a non-null
 * constant.
 */
package com.google.maps.optin;

import com.google.ag.bx;

final class OptInStatusVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new OptInStatusVerifier();
    }

    private OptInStatusVerifier() {
        super();
    }

    @Override
    public final boolean a(int value) {
        return OptInStatus.forNumber(value) != null ? true : false;
    }
}
