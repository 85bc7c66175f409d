/*
 * Click listener that UserReviewViewModel.setUserReview2 builds with the review state current at
 * that moment. When clicked, it asks the model's PlaceReviewListener to edit that review with that
 * text. It does nothing for a read-only review or when photosEnabled is off, which is the same
 * rule as isEditable.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.review.model.PlaceReviewClickListener;
import com.google.maps.proto.Place6;

final class ReviewSubmitAction implements PlaceReviewClickListener {
    private final UserReviewViewModel owner;
    private final boolean readOnly;
    private final ResultCallback resultHolder;
    private final Place6 review;
    private final String text;

    @Override
    public final void onClick() {
        UserReviewViewModel userviewModel = this.owner;
        // The captured readOnly is used rather than the model's current field, so a later
        // setUserReview2 call does not change an existing action.
        boolean readOnly = this.readOnly;
        ResultCallback resultHolder = this.resultHolder;
        Place6 review = this.review;
        String text = this.text;
        // !isEditable
        if (readOnly || !userviewModel.featureFlags.photosEnabled) {
            return;
        }
        // reviewSubmitter is resolved only on the first click that passes the check.
        userviewModel.reviewSubmitter.get().editReview(resultHolder, review, text);
    }

    ReviewSubmitAction(UserReviewViewModel owner, boolean readOnly, ResultCallback resultHolder,
            Place6 review, String text) {
        this.owner = owner;
        this.readOnly = readOnly;
        this.resultHolder = resultHolder;
        this.review = review;
        this.text = text;
    }
}
