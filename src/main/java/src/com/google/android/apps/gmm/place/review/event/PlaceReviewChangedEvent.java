/*
 * Wraps one non-null Place6 review as an immutable event whose equality and hashing depend only on
 * that review, and equals accepts any PlaceReviewEvent whose getReview returns an equal review.
 */
package com.google.android.apps.gmm.place.review.event;

import com.google.maps.proto.Place6;

public final class PlaceReviewChangedEvent extends PlaceReviewEvent {
    private final Place6 review;

    public PlaceReviewChangedEvent(Place6 review) {
        if (review == null) {
            throw new NullPointerException("Null review");
        }
        this.review = review;
    }

    @Override
    public final Place6 getReview() {
        return review;
    }

    @Override
    public final String toString() {
        return "PlaceReviewChangedEvent{review=" + review + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PlaceReviewEvent) {
            return review.equals(((PlaceReviewEvent) o).getReview());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal reviews always give equal hashes, because every instance mixes in the same
        // constant.
        return review.hashCode() ^ 0xf4243;
    }
}
