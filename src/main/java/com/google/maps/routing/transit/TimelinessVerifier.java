/*
 * Singleton check that is true only for numbers Timeliness defines: a(1) is true, a(2) false.
 */
package com.google.maps.routing.transit;

final class TimelinessVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TimelinessVerifier();

    private TimelinessVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Timeliness.forNumber(number) != null;
    }
}
