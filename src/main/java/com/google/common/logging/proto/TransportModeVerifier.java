/*
 * Accepts i exactly when TransportMode.forNumber(i) is nonzero, so only 0, 1 and 2 pass and every
 * other number fails.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

final class TransportModeVerifier implements bx {
    public static final bx INSTANCE = new TransportModeVerifier();

    private TransportModeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return TransportMode.forNumber(i) != 0;
    }
}
