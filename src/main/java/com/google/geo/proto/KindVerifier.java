package com.google.geo.proto;

import com.google.ag.bx;

/**
 * Accepts the numbers known to {@link Kind}.
 */
final class KindVerifier implements bx {
    public static final bx INSTANCE = new KindVerifier();

    private KindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Kind.forNumber(number) != 0;
    }
}
