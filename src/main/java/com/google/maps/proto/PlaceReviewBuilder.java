/*
 * Builder for PlaceReview whose package-private constructor starts it from
 * PlaceReview.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class PlaceReviewBuilder extends com.google.ag.bl<PlaceReview, PlaceReviewBuilder> implements com.google.ag.dh {
    PlaceReviewBuilder() {
        super(PlaceReview.DEFAULT_INSTANCE);
    }
}
