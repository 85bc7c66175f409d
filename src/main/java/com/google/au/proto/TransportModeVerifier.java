/*
 * A single shared check that accepts n only when TransportMode.forNumber(n) is nonzero, so only
 * for 0, 1, 2 or 100.
 */
package com.google.au.proto;

final class TransportModeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE;

    private TransportModeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return TransportMode.forNumber(n) != 0;
    }

    static {
        INSTANCE = new TransportModeVerifier();
    }
}
