/*
 * A single shared instance that accepts n exactly when StatusCode.forNumber(n) is nonzero, meaning
 * 0 to 4.
 */
package com.google.au.proto;

final class StatusCodeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE;

    private StatusCodeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return StatusCode.forNumber(n) != 0;
    }

    static {
        INSTANCE = new StatusCodeVerifier();
    }
}
