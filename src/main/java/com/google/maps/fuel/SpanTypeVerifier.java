/*
 * Accepts a number when SpanType.forNumber returns nonzero, so 1 and 2 pass while 0 and 3 fail.
 */
package com.google.maps.fuel;

final class SpanTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SpanTypeVerifier();

    private SpanTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SpanType.forNumber(number) != 0;
    }
}
