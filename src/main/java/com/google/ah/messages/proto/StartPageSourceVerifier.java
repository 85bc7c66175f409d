/*
 * Accepts only 1 and 2, treating a 0 from StartPageSource.forNumber as unknown; one stateless
 * INSTANCE is shared.
 */
package com.google.ah.messages.proto;

final class StartPageSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StartPageSourceVerifier();

    private StartPageSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StartPageSource.forNumber(number) != 0;
    }
}
