/*
 * Builder for DraftReview, seeded with its default instance; the constructor is package-private.
 */
package com.google.maps.proto;

public final class DraftReviewBuilder extends com.google.ag.bl<DraftReview, DraftReviewBuilder> implements com.google.ag.dh {
    DraftReviewBuilder() {
        super(DraftReview.DEFAULT_INSTANCE);
    }
}
