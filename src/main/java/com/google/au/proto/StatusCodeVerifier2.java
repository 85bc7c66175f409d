/*
 * Accepts n only from 0 to 3, the inputs where StatusCode2.forNumber returns a non-zero code.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class StatusCodeVerifier2 implements bx {
    public static final bx INSTANCE;

    @Override
    public final boolean a(final int n) {
        return StatusCode2.forNumber(n) != 0;
    }

    private StatusCodeVerifier2() {
    }

    static {
        INSTANCE = new StatusCodeVerifier2();
    }
}
