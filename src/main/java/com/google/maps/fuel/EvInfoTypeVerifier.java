/*
 * Accepts only 1 and 2, the numbers for which EvInfoType.forNumber is nonzero, so 0 fails like any
 * unknown number.
 */
package com.google.maps.fuel;

final class EvInfoTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EvInfoTypeVerifier();

    private EvInfoTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EvInfoType.forNumber(number) != 0;
    }
}
