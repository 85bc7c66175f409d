/*
 * Accepts a number only if DayType.forNumber maps it to a constant, so only 1 passes.
 */
package com.google.maps.fuel;

final class DayTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DayTypeVerifier();

    private DayTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DayType.forNumber(number) != null;
    }
}
