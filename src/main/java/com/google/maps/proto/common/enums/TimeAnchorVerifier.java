/*
 * Accepts a number when TimeAnchor.forNumber returns nonzero, so 1 and 2 pass and 0 or 3 fail.
 */
package com.google.maps.proto.common.enums;

final class TimeAnchorVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TimeAnchorVerifier();

    private TimeAnchorVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TimeAnchor.forNumber(number) != 0;
    }
}
