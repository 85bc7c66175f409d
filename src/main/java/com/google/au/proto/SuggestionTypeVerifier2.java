/*
 * Answers true for an int exactly when SuggestionType.forNumber returns non-null, through one
 * instance built when the class loads.
 */
package com.google.au.proto;

final class SuggestionTypeVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SuggestionTypeVerifier2();

    private SuggestionTypeVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return SuggestionType.forNumber(number) != null;
    }
}
