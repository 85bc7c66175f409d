/*
 * Accepts a number exactly when CardStyle.forNumber finds a constant for it, so only 0 through 4
 * pass.
 */
package com.google.ah.messages;

final class CardStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CardStyleVerifier();

    private CardStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CardStyle.forNumber(number) != null;
    }
}
