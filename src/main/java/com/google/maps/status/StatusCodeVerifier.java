/*
 * Accepts a number only when StatusCode.forNumber maps it to a constant, so -1 through 8 pass
 * except 5.
 */
package com.google.maps.status;

import com.google.ag.bx;

final class StatusCodeVerifier implements bx {
    public static final bx VERIFIER = new StatusCodeVerifier();

    private StatusCodeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return StatusCode.forNumber(i) != null;
    }
}
