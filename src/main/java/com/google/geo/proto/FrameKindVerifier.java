/*
 * Checks ints against the numbers listed in FrameKind.
 */
package com.google.geo.proto;

final class FrameKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FrameKindVerifier();

    private FrameKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // a(1) is true; 0 is FrameKind.forNumber's not-found result, so a(0) is false.
        return FrameKind.forNumber(number) != 0;
    }
}
