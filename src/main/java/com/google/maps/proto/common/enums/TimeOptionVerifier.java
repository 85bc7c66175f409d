/*
 * Accepts exactly the numbers 1, 2 and 3, the ones for which TimeOption.forNumber is nonzero.
 */
package com.google.maps.proto.common.enums;

final class TimeOptionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TimeOptionVerifier();

    private TimeOptionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TimeOption.forNumber(number) != 0;
    }
}
