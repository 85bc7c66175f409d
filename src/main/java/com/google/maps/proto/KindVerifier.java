/*
 * Verifier that accepts an int only when Kind.forNumber maps it to a nonzero value.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class KindVerifier implements bx {

    public static final bx INSTANCE;

    static {
        INSTANCE = new KindVerifier();
    }

    private KindVerifier() {
    }

    @Override
    public final boolean a(int i) {
        // True only for 0 and 1; for example, 5 maps to 0 and gives false.
        return Kind.forNumber(i) != 0;
    }
}
