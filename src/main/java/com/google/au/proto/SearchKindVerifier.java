/*
 * Singleton bx whose a(int) is true only for 0 to 5, the numbers where SearchKind.forNumber is
 * non-zero.
 */
package com.google.au.proto;

final class SearchKindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new SearchKindVerifier();
    }

    private SearchKindVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return SearchKind.forNumber(n) != 0;
    }
}
