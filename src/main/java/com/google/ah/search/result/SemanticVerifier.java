/*
 * Shared instance whose a(number) is true only for 0, via Semantic.forNumber.
 */
package com.google.ah.search.result;

final class SemanticVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SemanticVerifier();

    private SemanticVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Semantic.forNumber(number) != null;
    }
}
