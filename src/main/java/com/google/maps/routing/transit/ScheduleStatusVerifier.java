/*
 * Singleton check that accepts a number exactly when ScheduleStatus.forNumber finds a constant, so
 * a(0) is true and a(1) false.
 */
package com.google.maps.routing.transit;

final class ScheduleStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ScheduleStatusVerifier();

    private ScheduleStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ScheduleStatus.forNumber(number) != null;
    }
}
