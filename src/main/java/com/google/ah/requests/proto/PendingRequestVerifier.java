/*
 * One shared instance; a(number) is true only when PendingRequest.forNumber finds a constant, so
 * only for 1.
 */
package com.google.ah.requests.proto;

final class PendingRequestVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PendingRequestVerifier();

    private PendingRequestVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PendingRequest.forNumber(number) != null;
    }
}
