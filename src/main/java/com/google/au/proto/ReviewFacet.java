/*
 * Names three review facets that carry the numbers 0 to 2. Its verifier and ScopedProvider both
 * rely on forNumber returning null for unknown numbers.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ReviewFacet implements bv
{
    UNKNOWN_REVIEW_FACET(0),
    DINING_FOOD(1),
    DINING_SERVICE(2);
    
    private final int number;
    
	@Override
	public final int a() {
        return number;
	}
	
	/**
	 * Returns null for any number outside 0 to 2; ScopedProvider turns that null into
	 * UNKNOWN_REVIEW_FACET.
	 */
	public static ReviewFacet forNumber(final int n) {
        switch (n) {
            case 0: {
                return UNKNOWN_REVIEW_FACET;
            }
            case 1: {
                return DINING_FOOD;
            }
            case 2: {
                return DINING_SERVICE;
            }
            default: {
                return null;
            }
        }
    }
	
	/**
	 * Always returns the same shared verifier object.
	 */
	public static bx verifier() {
        return ReviewFacetVerifier.INSTANCE;
    }
	
	private ReviewFacet(final int n) {
        this.number = n;
    }
}
