/*
 * Accepts a number when TimeReference.forNumber returns nonzero, so only 1 and 2 pass, through one
 * shared INSTANCE.
 */
package com.google.maps.proto.common.enums;

final class TimeReferenceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TimeReferenceVerifier();

    private TimeReferenceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TimeReference.forNumber(number) != 0;
    }
}
