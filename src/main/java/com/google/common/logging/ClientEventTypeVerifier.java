/*
 * Accepts a number only when ClientEventType.forNumber finds a constant, so only 1 and 2 return
 * true.
 */
package com.google.common.logging;

final class ClientEventTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ClientEventTypeVerifier();

    private ClientEventTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ClientEventType.forNumber(number) != null;
    }
}
