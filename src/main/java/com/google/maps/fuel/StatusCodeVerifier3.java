/*
 * Accepts a number exactly when StatusCode3.fromValue returns a constant, so 3 passes and 5 fails.
 */
package com.google.maps.fuel;

final class StatusCodeVerifier3 implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new StatusCodeVerifier3();

    private StatusCodeVerifier3() {}

    @Override
    public final boolean a(int number) {
        return StatusCode3.fromValue(number) != null;
    }
}
