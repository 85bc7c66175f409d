/*
 * Reports whether an int is a known SuggestionSource number, using one shared instance that no
 * other class can construct.
 */
package com.google.au.proto;

final class SuggestionSourceVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SuggestionSourceVerifier2();

    private SuggestionSourceVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return SuggestionSource.forNumber(number) != null;
    }
}
