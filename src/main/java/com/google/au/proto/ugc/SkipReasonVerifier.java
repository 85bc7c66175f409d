/*
 * Answers true only for numbers that SkipReason.forNumber resolves, so only 1 passes; all callers
 * share the single INSTANCE.
 */
package com.google.au.proto.ugc;

final class SkipReasonVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SkipReasonVerifier();

    private SkipReasonVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SkipReason.forNumber(number) != null;
    }
}
