/*
 * Singleton test that accepts exactly the wire numbers 0 to 7, 10 and 12, the ones
 * OptInReason.forNumber maps to a non-zero constant.
 */
package com.google.maps.optin;

import com.google.ag.bx;

final class OptInReasonVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new OptInReasonVerifier();
    }

    private OptInReasonVerifier() {
        super();
    }

    @Override
    public final boolean a(int value) {
        return OptInReason.forNumber(value) != 0 ? true : false;
    }
}
