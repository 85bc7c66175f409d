/*
 * Shared check that accepts a number only when SegmentType.forNumber finds it, so only 0 passes.
 */
package com.google.timeline.proto;

final class SegmentTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SegmentTypeVerifier();

    private SegmentTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SegmentType.forNumber(number) != null;
    }
}
