/*
 * Review listener that records the outcome under the submitter's scalableAttributesKey in
 * taskStates and then calls finishIfDone. A dismissal marks that key SERVER_ERROR. An update marks
 * it COMPLETED and also sets the tracked card's status. The default key is left unrecorded in both
 * cases.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.au.proto.PlaceIconConfig;

final class TaskReviewRetryCallback implements ReviewListener {
    private final TaskSubmitter submitter;

    TaskReviewRetryCallback(final TaskSubmitter submitter) {
        super();
        this.submitter = submitter;
    }

    @Override
    public final void onDismissed() {
        final TaskSubmitter submitter = this.submitter;
        final TaskStatusTracker taskStates = submitter.taskStates;
        final PlaceIconConfig scalableAttributesKey = submitter.scalableAttributesKey;
        if (!scalableAttributesKey.equals(PlaceIconConfig.DEFAULT_INSTANCE)) {
            taskStates.statusByKey.put(scalableAttributesKey, SubmissionStatus.SERVER_ERROR);
        }
        // This runs even when nothing was recorded, so finishing is re-checked after every
        // outcome.
        this.submitter.finishIfDone();
    }

    @Override
    public final void onReviewUpdate(final ReviewSubmitResult reviewSubmitResult) {
        this.submitter.taskStates.markCompleted(this.submitter.scalableAttributesKey);
        this.submitter.finishIfDone();
    }
}
