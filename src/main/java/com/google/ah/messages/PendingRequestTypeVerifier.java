/*
 * Singleton check that accepts a number only when PendingRequestType.forNumber finds it, so 1
 * passes and 0 fails.
 */
package com.google.ah.messages;

final class PendingRequestTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PendingRequestTypeVerifier();

    private PendingRequestTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PendingRequestType.forNumber(number) != null;
    }
}
