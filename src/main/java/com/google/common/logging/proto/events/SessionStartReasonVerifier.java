package com.google.common.logging.proto.events;

/**
 * Reports true only for 1, the one number SessionStartReason.forNumber resolves; the private
 * constructor keeps INSTANCE the only object.
 */
final class SessionStartReasonVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SessionStartReasonVerifier();

    private SessionStartReasonVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SessionStartReason.forNumber(number) != null;
    }
}
