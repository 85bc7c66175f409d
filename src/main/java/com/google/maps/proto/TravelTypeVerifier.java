/*
 * Shared INSTANCE whose a(n) is true only for 1, the one number TravelType.forNumber maps.
 */
package com.google.maps.proto;

final class TravelTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TravelTypeVerifier();

    private TravelTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TravelType.forNumber(number) != null;
    }
}
