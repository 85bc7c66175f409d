/*
 * Shared check, through INSTANCE, that a number names a DepartureStatus: a(0) is true, and any
 * other number, such as a(1), is false.
 */
package com.google.maps.routing2.trip;

final class DepartureStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DepartureStatusVerifier();

    private DepartureStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DepartureStatus.forNumber(number) != null;
    }
}
