/*
 * Holds one shared checker, reachable only through INSTANCE, whose a method answers for a number
 * by looking it up with SearchMode.forNumber.
 */
package com.google.protos.api.messages;

final class SearchModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SearchModeVerifier();

    private SearchModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SearchMode.forNumber(number) != 0;
    }
}
