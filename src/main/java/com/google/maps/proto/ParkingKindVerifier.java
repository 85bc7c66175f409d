/*
 * Accepts exactly the ints that kindForNumber maps to a nonzero kind: 0, 1 and 2 pass, and 3
 * fails.
 */
package com.google.maps.proto;

final class ParkingKindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ParkingKindVerifier();

    private ParkingKindVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return ParkingKind.kindForNumber(i) != 0;
    }
}
