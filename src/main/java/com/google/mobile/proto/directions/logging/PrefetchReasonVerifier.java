/*
 * Reports whether PrefetchReason.forNumber finds a constant: a(1) is true, and every other number,
 * for which forNumber returns null, is false.
 */
package com.google.mobile.proto.directions.logging;

final class PrefetchReasonVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PrefetchReasonVerifier();

    private PrefetchReasonVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PrefetchReason.forNumber(number) != null;
    }
}
