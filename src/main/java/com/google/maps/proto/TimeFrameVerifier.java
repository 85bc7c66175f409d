/*
 * A stateless singleton whose a(number) is true only when TimeFrame.forNumber finds a constant, so
 * only for 1.
 */
package com.google.maps.proto;

final class TimeFrameVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TimeFrameVerifier();

    private TimeFrameVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TimeFrame.forNumber(number) != null;
    }
}
