/*
 * Passes a number only when TimeMatchMode.forNumber returns nonzero: 1 and 2 pass, while 5 fails.
 */
package com.google.maps.proto.directions;

final class TimeMatchModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TimeMatchModeVerifier();

    private TimeMatchModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TimeMatchMode.forNumber(number) != 0;
    }
}
