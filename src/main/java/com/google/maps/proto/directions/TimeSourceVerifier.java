/*
 * A number is accepted when TimeSource.forNumber maps it to a constant, which means only 1 or 2.
 */
package com.google.maps.proto.directions;

final class TimeSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TimeSourceVerifier();

    private TimeSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TimeSource.forNumber(number) != 0;
    }
}
