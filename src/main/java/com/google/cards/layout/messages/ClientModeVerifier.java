/*
 * Returns true only for 1, ClientMode.DEFAULT_MODE; ClientMode.forNumber returns 0 on a miss, so 0
 * itself is also rejected.
 */
package com.google.cards.layout.messages;

final class ClientModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ClientModeVerifier();

    private ClientModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ClientMode.forNumber(number) != 0;
    }
}
