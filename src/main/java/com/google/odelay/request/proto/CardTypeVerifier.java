package com.google.odelay.request.proto;

/**
 * Accepts 1, 2 and 3, the numbers CardType.forNumber resolves, and rejects any other number.
 */
final class CardTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CardTypeVerifier();

    private CardTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CardType.forNumber(number) != null;
    }
}
