/*
 * Review listener for a rating card. Dismissing the review shows the network-error dialog on the
 * submitter's activity. Its retry listener can call sendRequest on the rating card again, and its
 * cancel listener clears the card back to NOT_STARTED. A review update is ignored.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import com.google.android.apps.gmm.dialog.NetworkErrorDialogs;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.gmm.ugc.tasks.card.RatingCardModel;

final class TaskReviewCallback implements ReviewListener {
    private final RatingCardModel ratingCard;
    private final TaskSubmitter submitter;

    TaskReviewCallback(final TaskSubmitter submitter, final RatingCardModel ratingCard) {
        super();
        this.submitter = submitter;
        this.ratingCard = ratingCard;
    }

    @Override
    public final void onDismissed() {
        final TaskSubmitter submitter = this.submitter;
        final RatingCardModel ratingCard = this.ratingCard;
        NetworkErrorDialogs.showNetworkError(submitter.activity, new TaskRetryDialogListener(submitter, ratingCard), new TaskCancelDialogListener(ratingCard));
    }

    @Override
    public final void onReviewUpdate(final ReviewSubmitResult reviewSubmitResult) {

    }
}
