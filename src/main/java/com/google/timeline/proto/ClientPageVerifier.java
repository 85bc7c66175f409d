/*
 * Single shared check that accepts a number only when ClientPage.forNumber recognizes it, which
 * here means only 1.
 */
package com.google.timeline.proto;

final class ClientPageVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ClientPageVerifier();

    private ClientPageVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ClientPage.forNumber(number) != null;
    }
}
