/*
 * Declares a chained setter for each SubmissionOutcome property, plus build. Every setter returns
 * the builder, so calls can be chained in any order.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import com.google.android.apps.gmm.review.api.ReviewContent;
import com.google.android.apps.gmm.review.api.ReviewOptions;

/** Builds {@link SubmissionOutcome} instances. */
public abstract class SubmissionOutcomeBuilder {

  public abstract SubmissionOutcomeBuilder setRating(ReviewContent rating);

  public abstract SubmissionOutcomeBuilder setReviewDraft(ReviewOptions reviewDraft);

  /**
   * Takes a plain Runnable, while SubmissionOutcome exposes the action as an Optional; the
   * callback runs it only when present.
   */
  public abstract SubmissionOutcomeBuilder setOnSuccessAction(Runnable onSuccessAction);

  public abstract SubmissionOutcomeBuilder setSuccessMessage(String successMessage);

  public abstract SubmissionOutcomeBuilder setOnFailureAction(Runnable onFailureAction);

  public abstract SubmissionOutcomeBuilder setFailureMessage(String failureMessage);

  public abstract SubmissionOutcomeBuilder setPendingMessage(String pendingMessage);

  public abstract SubmissionOutcome build();
}
