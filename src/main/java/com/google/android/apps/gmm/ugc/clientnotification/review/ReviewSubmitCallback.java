/*
 * Listens for the result of a scheduled review submission and shows the outcome's toast. An update
 * shows the short success message and a dismissal the long failure message, each followed by its
 * action when present.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.widget.Toast;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;

final class ReviewSubmitCallback implements ReviewListener {
  private final ReviewSubmitter submitter;
  private final SubmissionOutcome outcome;

  ReviewSubmitCallback(ReviewSubmitter submitter, SubmissionOutcome outcome) {
    this.submitter = submitter;
    this.outcome = outcome;
  }

  @Override
  public final void onReviewUpdate(ReviewSubmitResult result) {
    // The submitter's application is the toast context; the result argument is not read.
    Toast.makeText(submitter.application, outcome.successMessage(), Toast.LENGTH_SHORT).show();
    // When present, the action runs after the toast is queued, on the same thread as this
    // callback.
    if (outcome.onSuccessAction().isPresent()) {
      outcome.onSuccessAction().get().run();
    }
  }

  @Override
  public final void onDismissed() {
    Toast.makeText(submitter.application, outcome.failureMessage(), Toast.LENGTH_LONG).show();
    if (outcome.onFailureAction().isPresent()) {
      outcome.onFailureAction().get().run();
    }
  }
}
