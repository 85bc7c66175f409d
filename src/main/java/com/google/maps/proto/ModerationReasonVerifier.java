/*
 * Singleton check that passes a number when ModerationReason.forNumber returns nonzero: 1 and 2
 * pass, while 0 or 3 fail.
 */
package com.google.maps.proto;

final class ModerationReasonVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ModerationReasonVerifier();

    private ModerationReasonVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ModerationReason.forNumber(number) != 0;
    }
}
