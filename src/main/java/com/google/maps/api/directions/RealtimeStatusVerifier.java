/*
 * Stateless singleton that accepts a number only when RealtimeStatus.forNumber finds a constant,
 * so 4 passes and 5 fails.
 */
package com.google.maps.api.directions;

final class RealtimeStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RealtimeStatusVerifier();

    private RealtimeStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RealtimeStatus.forNumber(number) != null;
    }
}
