/*
 * Singleton check that accepts exactly 0, 1 and 2, the inputs StatusCode2.forNumber maps to
 * nonzero values.
 */
package com.google.maps.fuel;

final class StatusCodeVerifier2 implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new StatusCodeVerifier2();

    private StatusCodeVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return StatusCode2.forNumber(number) != 0;
    }
}
