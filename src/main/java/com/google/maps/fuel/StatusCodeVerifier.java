/*
 * Accepts a number exactly when StatusCode.forNumber maps it to a nonzero status, so 0 through 11
 * pass.
 */
package com.google.maps.fuel;

final class StatusCodeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new StatusCodeVerifier();

    private StatusCodeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return StatusCode.forNumber(i) != 0;
    }
}
