/*
 * Accepts a number only when SuggestionSource.forNumber finds a constant, which means the range 0
 * through 13.
 */
package com.google.au.a.a.messages;

import com.google.ag.bx;

final class SuggestionSourceVerifier implements bx {
    public static final bx verifierInstance = new SuggestionSourceVerifier();

    private SuggestionSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SuggestionSource.forNumber(number) != null;
    }
}
