/*
 * Shared verifier that passes a number only when RerouteOption.forNumber returns nonzero, so 1 and
 * 2 pass and 0 or 3 fail.
 */
package com.google.maps.routing.directions;

final class RerouteOptionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RerouteOptionVerifier();

    private RerouteOptionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RerouteOption.forNumber(number) != 0;
    }
}
