/*
 * Shared check, through INSTANCE, that a number names a StatusCode: a(1) is true, and any other
 * number is false.
 */
package com.google.maps.rpc.status;

final class StatusCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StatusCodeVerifier();

    private StatusCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StatusCode.forNumber(number) != null;
    }
}
