/*
 * Accepts a number exactly when SearchConfigValues.forNumber finds a constant for it, through one
 * shared stateless instance.
 */
package com.google.au.proto;

final class SearchConfigValuesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SearchConfigValuesVerifier();

    private SearchConfigValuesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SearchConfigValues.forNumber(number) != null;
    }
}
