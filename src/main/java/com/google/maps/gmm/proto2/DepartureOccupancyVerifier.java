/*
 * Passes a number only when DepartureOccupancy.forNumber returns non-zero, which holds for 1
 * alone; 0 doubles as the miss result.
 */
package com.google.maps.gmm.proto2;

final class DepartureOccupancyVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DepartureOccupancyVerifier();

    private DepartureOccupancyVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DepartureOccupancy.forNumber(number) != 0;
    }
}
