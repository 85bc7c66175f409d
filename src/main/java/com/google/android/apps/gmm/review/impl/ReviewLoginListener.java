/*
 * Resumes or abandons a review flow after the account dialog closes. On success it continues into
 * ReviewFlowController.submitWithLoggedInUser with the same place callback and options the flow
 * started with. On failure it announces on the flow's event bus that the review was not submitted,
 * with an empty photo list.
 */
package com.google.android.apps.gmm.review.impl;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.review.api.ReviewConstants;
import com.google.android.apps.gmm.review.api.ReviewPhotos;
import com.google.android.apps.gmm.review.api.SubmitOptions;
import com.google.common.c.en;

/**
 * Continues the review flow after a log in.
 */
final class ReviewLoginListener implements LoginListener {
  private final ReviewFlowController flowController;
  private final ResultCallback<Place> callback;
  private final SubmitOptions options;

  ReviewLoginListener(
      ReviewFlowController flowController,
      ResultCallback<Place> callback,
      SubmitOptions options) {
    this.flowController = flowController;
    this.callback = callback;
    this.options = options;
  }

  @Override
  public final void onSuccess() {
    // Success alone is not enough: the flow resumes only while the account manager still reports
    // isSigningIn, and otherwise nothing happens.
    if (flowController.loginState.get().isSigningIn()) {
      flowController.submitWithLoggedInUser(callback, options);
    }
  }

  @Override
  public final void onFailure() {
    // On failure, a ReviewPhotos marked NOT_SUBMITTED for this callback goes to
    // eventBus.post. A null callback skips this step.
    ResultCallback<Place> callback = this.callback;
    if (callback != null) {
      flowController.eventBus.post(new ReviewPhotos(callback, ReviewConstants.NOT_SUBMITTED, en.c()));
    }
  }
}
