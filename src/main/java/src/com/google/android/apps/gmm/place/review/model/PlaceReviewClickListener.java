/*
 * Single no-argument callback; PlaceReviewItemModelImpl invokes it from getVisibility when photos
 * are enabled.
 */
package com.google.android.apps.gmm.place.review.model;

public interface PlaceReviewClickListener {
    void onClick();
}
