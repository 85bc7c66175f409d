/*
 * Defers to SegmentWarning.forNumber; with no constants declared there, a(int) returns false for
 * every number.
 */
package com.google.maps.rendering;

final class SegmentWarningVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SegmentWarningVerifier();

    private SegmentWarningVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SegmentWarning.forNumber(number) != null;
    }
}
