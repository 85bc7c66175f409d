/*
 * Case 4 of ReviewSummary.a creates this; its constructor passes ReviewSummary.defaultInstance to
 * bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReviewSummaryBuilder extends bl<ReviewSummary, ReviewSummaryBuilder> implements dh {
    ReviewSummaryBuilder() {
        super(ReviewSummary.defaultInstance);
    }
}
