/*
 * Stateless singleton that accepts an int only when RealtimeStatusCode has a constant for it, so 0
 * and 1 pass and 2 fails.
 */
package com.google.maps.routing2;

final class RealtimeStatusCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RealtimeStatusCodeVerifier();

    private RealtimeStatusCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RealtimeStatusCode.forNumber(number) != null;
    }
}
