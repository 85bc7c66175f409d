/*
 * Builder for ReviewHighlight; its package-private constructor starts from
 * ReviewHighlight.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ReviewHighlightBuilder extends com.google.ag.bl<ReviewHighlight, ReviewHighlightBuilder> implements com.google.ag.dh {
    ReviewHighlightBuilder() {
        super(ReviewHighlight.DEFAULT_INSTANCE);
    }
}
