package com.google.android.apps.gmm.ugc.contributions;

import android.view.View;

import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.gmm.ugc.UgcConstants;
import com.google.android.libraries.curvular.ed;

/** Passes rating information to the viewmodel. */
final class ReviewRatingListener implements ReviewListener {

  private final TodoListReviewViewModel contributions;

  ReviewRatingListener(TodoListReviewViewModel contributions) {
    this.contributions = contributions;
  }

  @Override
  public final void onReviewUpdate(ReviewSubmitResult reviewSubmitResult) {
    // Announce the submission and pass the rating along.
    String contentDescription =
        contributions.resources.getString(UgcConstants.RATING_SUBMITTED_ACCESSIBILITY);
    // The announcement is skipped when no view is found for the model.
    View view = ed.d(contributions);
    if (view != null) {
      view.announceForAccessibility(contentDescription);
    }
    // The place reference is refreshed from the submit result before the state change.
    contributions.setPlaceRef(reviewSubmitResult.getCallback());
    contributions.photoState = ContributionState.STATE_THIRD;
    com.google.android.libraries.curvular.DefaultBase binder = contributions.binder;
    ed.a(contributions);
  }

  /**
   * Either way the photo state ends in STATE_THIRD, so the card does not stay on the rating step.
   */
  @Override
  public final void onDismissed() {
    // If the user exits the dialog, move the widget to its last state.
    contributions.photoState = ContributionState.STATE_THIRD;
    com.google.android.libraries.curvular.DefaultBase binder = contributions.binder;
    ed.a(contributions);
  }
}
