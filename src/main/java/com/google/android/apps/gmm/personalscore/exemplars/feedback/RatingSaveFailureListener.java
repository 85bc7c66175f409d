/*
 * Receives review-submit callbacks for an ExemplarRatingCard. When onDismissed is called, it uses
 * the card's activity as the context for a toast with the save-failure message; onReviewUpdate
 * takes no action.
 */
package com.google.android.apps.gmm.personalscore.exemplars.feedback;

import android.widget.Toast;

import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.maps.R;

final class RatingSaveFailureListener implements ReviewListener {
    private final ExemplarRatingCard ratingCard;

    RatingSaveFailureListener(ExemplarRatingCard exemplarRatingCard) {
        this.ratingCard = exemplarRatingCard;
    }

    @Override
    public final void onReviewUpdate(ReviewSubmitResult reviewSubmitResult) {
    }

    @Override
    public final void onDismissed() {
        Toast.makeText(this.ratingCard.fragment, R.string.PERSONAL_SCORE_FEEDBACK_SAVE_FAILURE, 1).show();
    }
}
