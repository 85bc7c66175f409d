/*
 * True only for 0, the one number SuggestionLabel.forNumber maps to a constant; every other int
 * fails.
 */
package com.google.au.proto.suggest;

final class SuggestionLabelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SuggestionLabelVerifier();

    private SuggestionLabelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SuggestionLabel.forNumber(number) != null;
    }
}
