/*
 * a accepts only 0, the number of UNKNOWN, since every other number makes Timeliness.forNumber
 * return null.
 */
package com.google.maps.proto.routing;

final class TimelinessVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TimelinessVerifier();

    private TimelinessVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Timeliness.forNumber(number) != null;
    }
}
