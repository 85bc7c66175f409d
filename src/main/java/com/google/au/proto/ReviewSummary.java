/*
 * Holds a review summary in four fields: int rating and count, a bz of facets, and a verified
 * flag. A converter is exposed for turning a boxed int into a ReviewFacet, and unknown numbers
 * become UNKNOWN_REVIEW_FACET. The operation switch in a returns a marker byte, null, a du,
 * instances, a builder, the default or a lazily created parser, and case 2 puts both ReviewFacet's
 * and NearbyAlertRadii's verifiers into the array.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.cb;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ReviewSummary extends bk<ReviewSummary, ReviewSummaryBuilder> implements dh {
    /**
     * Declared before defaultInstance, so it is already set while the default is built. It maps 1
     * to DINING_FOOD and any unknown number, such as 9, to UNKNOWN_REVIEW_FACET.
     */
    public static final cb<Integer, ReviewFacet> facetConverter = new ScopedProvider();
    public static final ReviewSummary defaultInstance = new ReviewSummary();
    public int rating;
    public bz facets;
    public int count;
    public boolean verified;
    private static volatile dp<ReviewSummary> PARSER;

    private ReviewSummary() {
        // Every new instance, including defaultInstance, starts with facets set to the shared bs.b
        // value instead of null.
        this.facets = bs.b;
    }

    // Generated-message operations, selected by operation code.
    @Override
    protected final Object a(int method, Object arg) {
        // Code 1 lands in case 0 and code 7 in case 6; codes outside that range throw.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Four string entries, matching the four instance fields in count, with one
                // verifier after the second and another after the third.
                return new du(defaultInstance, "", new Object[]{"", "", ReviewFacet.verifier(), "", NearbyAlertRadii.verifier(), ""});
            }
            case 3: {
                return new ReviewSummary();
            }
            case 4: {
                return new ReviewSummaryBuilder();
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // One volatile read on the fast path, then a recheck under the class lock, so
                // concurrent first calls create only one bm.
                dp<ReviewSummary> parser = PARSER;
                if (parser != null) return parser;
                Class<ReviewSummary> lock = ReviewSummary.class;
                synchronized (lock) {
                    parser = PARSER;
                    if (parser == null) {
                        PARSER = parser = new bm<>(defaultInstance);
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        ag_2.put(ReviewSummary.class, defaultInstance);
    }

    /** The default instance under the other name that callers use. */
    public static final ReviewSummary DEFAULT_INSTANCE = defaultInstance;
}
