/*
 * Accepts only the numbers 1 to 6, those StartPageMode.forNumber resolves; a single stateless
 * INSTANCE is shared.
 */
package com.google.ah.messages;

final class StartPageModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StartPageModeVerifier();

    private StartPageModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StartPageMode.forNumber(number) != null;
    }
}
