/*
 * Passes inputs 0 to 3, for which TransitModeType.forNumber returns a nonzero constant, and
 * rejects all others.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class TransitModeTypeVerifier implements bx {
    public static final bx INSTANCE = new TransitModeTypeVerifier();

    private TransitModeTypeVerifier() {
    }


    @Override
    public final boolean a(int i) {
        return TransitModeType.forNumber(i) != 0;
    }
}
