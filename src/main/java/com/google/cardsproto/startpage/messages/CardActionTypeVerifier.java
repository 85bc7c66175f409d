/*
 * True only for 1, 2 and 3, the numbers CardActionType.forNumber recognizes; a(0) is false because
 * 0 marks a miss.
 */
package com.google.cardsproto.startpage.messages;

final class CardActionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CardActionTypeVerifier();

    private CardActionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CardActionType.forNumber(number) != 0;
    }
}
