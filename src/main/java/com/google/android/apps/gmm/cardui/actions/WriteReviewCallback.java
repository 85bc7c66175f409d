/*
 * Finishes WriteReviewAction's indirect path by submitting the review with the stored options,
 * whether the place load succeeds or fails. Success submits the loaded place, and failure submits
 * the place that was built from the card action. The network error itself is not inspected.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.api.PlaceLoadCallback;
import com.google.android.apps.gmm.review.api.SubmitOptionsBuilder;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.storage.StoredReference;

/**
 * Callback for on result for WriteReviewAction
 */
final class WriteReviewCallback implements PlaceLoadCallback {

  private final WriteReviewAction action;
  private final SubmitOptionsBuilder reviewParams;
  private final Place placeFragment;

  WriteReviewCallback(
      WriteReviewAction action, SubmitOptionsBuilder reviewParams,
      Place placeFragment) {
    this.action = action;
    this.reviewParams = reviewParams;
    this.placeFragment = placeFragment;
  }

  @Override
  public final void onSuccess(NetRequest netRequest, Place place) {
    // The loader's place replaces the one built earlier, so the submitted review gets the loaded
    // details.
    action.reviewProvider.a().submitReview(
        new StoredReference<Place>(null, place, true, true),
        reviewParams.build());
  }

  @Override
  public final void onFailure(NetRequest netRequest, Place originalPlace, NetworkError error) {
    // Falls back to the place built from the card action, so a failed load still results in a
    // submission.
    action.reviewProvider.a().submitReview(
        new StoredReference<Place>(null, placeFragment, true, true),
        reviewParams.build());
  }
}
