/*
 * Turns a boxed int into a ReviewFacet and never returns null, because numbers without a constant
 * become UNKNOWN_REVIEW_FACET. ReviewSummary.facetConverter holds an instance.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class ScopedProvider implements cb {
    @Override
	public final Object a(final Object o) {
        // The cast unboxes, so a null argument throws NullPointerException and a non-Integer
        // throws ClassCastException. For example, 2 gives DINING_SERVICE.
        final ReviewFacet forNumber = ReviewFacet.forNumber((int)o);
        if (forNumber == null) {
            return ReviewFacet.UNKNOWN_REVIEW_FACET;
        }
        return forNumber;
    }
}
