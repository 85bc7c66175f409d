/*
 * Pairs with ReviewSummary; its package-private constructor passes ReviewSummary.DEFAULT_INSTANCE
 * to bl.
 */
package com.google.ah.proto.messages;

public final class ReviewSummaryBuilder extends com.google.ag.bl<ReviewSummary, ReviewSummaryBuilder> implements com.google.ag.dh {
    ReviewSummaryBuilder() {
        super(ReviewSummary.DEFAULT_INSTANCE);
    }
}
