/*
 * Tells whether a number names a CardListEntryType: a returns true exactly when
 * CardListEntryType.forNumber yields a constant, through one shared INSTANCE.
 */
package com.google.ah.messages;

final class CardListEntryTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CardListEntryTypeVerifier();

    private CardListEntryTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CardListEntryType.forNumber(number) != null;
    }
}
