/*
 * Accepts only 1, the one number in QueryType's VALUES; since forNumber returns 0 for misses, a(0)
 * is false.
 */
package com.google.cards.startpage.proto;

final class QueryTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new QueryTypeVerifier();

    private QueryTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return QueryType.forNumber(number) != 0;
    }
}
