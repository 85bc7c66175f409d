/*
 * Accepts an int only when ReviewFacet.forNumber finds a constant for it, so 0 to 2 pass and 3
 * fails.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ReviewFacetVerifier implements bx {
    public static final bx INSTANCE;
    
    private ReviewFacetVerifier() {
    }
    
    @Override
    public final boolean a(final int n) {
        return ReviewFacet.forNumber(n) != null;
    }
    
    static {
        // The single shared instance, created when the class is loaded.
        INSTANCE = new ReviewFacetVerifier();
    }
}
