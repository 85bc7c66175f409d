/*
 * Accepts a number only when TextWeight.forNumber finds a constant, so a(0) and a(1) are true and
 * a(2) is false.
 */
package com.google.cards.messages;

final class TextWeightVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TextWeightVerifier();

    private TextWeightVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TextWeight.forNumber(number) != null;
    }
}
