/*
 * Returns true for 0, the one number SearchRequestType.forNumber maps to a constant, and false for
 * all others.
 */
package com.google.protos.client.search;

final class SearchRequestTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SearchRequestTypeVerifier();

    private SearchRequestTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SearchRequestType.forNumber(number) != null;
    }
}
