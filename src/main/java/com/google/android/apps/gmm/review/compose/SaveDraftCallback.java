/*
 * Saves a rating and text as a draft and reports the outcome on the draft status line rather than
 * in a dialog. The constructor builds the request from the controller's requestToken and options.
 * On success, the returned draft text is copied into the view model and a saved status is shown;
 * on dismissal, a failure status is shown. Both status updates are queued on pendingRunnables when
 * the controller is not started.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewOptions;
import com.google.android.apps.gmm.review.api.ReviewRequest;
import com.google.android.apps.gmm.review.api.ReviewRequestBuilder;
import com.google.android.apps.gmm.review.api.ReviewRequestBuilder2;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.entity.review.ReviewStatus;

final class SaveDraftCallback implements ReviewListener {
  /**
   * Built once in the constructor and read by SubmitDraftRunnable when it calls saveDraft.
   */
  public final ReviewRequest request;

  public final ResultCallback<Place> bus;

  public final ReviewEditorController controller;

  SaveDraftCallback(
      ReviewEditorController controller, ResultCallback<Place> bus, int rating,
      String text) {
    this.controller = controller;
    request =
        new ReviewRequestBuilder()
            .setOptions(ReviewOptions.builder().build())
            .setDraft(
                new ReviewRequestBuilder2()
                    .setStatus(ReviewStatus.PUBLISHED)
                    .setRequestToken(controller.requestToken)
                    .setRating(rating)
                    .setText(text)
                    .setStatus(ReviewStatus.DRAFT)
                    .build())
            .setContext(controller.getOptions().build())
            .build();
    this.bus = bus;
  }

  @Override
  public final void onReviewUpdate(ReviewSubmitResult result) {
    DraftReviewViewModel state = controller.composer.draftState;
    // The view model takes the draft text returned by the service before the status runnable is
    // created.
    state.draftText = result.getDraftText();
    CurvularViews.unbind(state);
    final Runnable closure = new SavedStatusRunnable(this);
    ReviewEditorController controller = this.controller;
    // Only the status text update is deferred; the draft text above is applied at once, even while
    // the controller is stopped.
    if (!controller.started) {
      controller.pendingRunnables.add(closure);
    } else {
      closure.run();
    }
  }

  @Override
  public final void onDismissed() {
    final Runnable closure = new SaveFailureStatusRunnable(this);
    ReviewEditorController controller = this.controller;
    if (!controller.started) {
      controller.pendingRunnables.add(closure);
    } else {
      closure.run();
    }
  }
}
