/*
 * Returns true only for 1, the single number SuggestMode.forNumber resolves; every other int,
 * including 0, is rejected.
 */
package com.google.protos.client.search.suggest;

final class SuggestModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SuggestModeVerifier();

    private SuggestModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SuggestMode.forNumber(number) != null;
    }
}
