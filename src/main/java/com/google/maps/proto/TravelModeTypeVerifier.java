/*
 * Shared INSTANCE whose a(n) is true for 1, 2 or 3, the numbers TravelModeType.forNumber resolves.
 */
package com.google.maps.proto;

final class TravelModeTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TravelModeTypeVerifier();

    private TravelModeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TravelModeType.forNumber(number) != null;
    }
}
