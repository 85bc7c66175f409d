/*
 * Accepts just the numbers 0, 1 and 2 that TextStyle.forNumber resolves; a(3) returns false.
 */
package com.google.cards.layout.messages;

final class TextStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TextStyleVerifier();

    private TextStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TextStyle.forNumber(number) != null;
    }
}
