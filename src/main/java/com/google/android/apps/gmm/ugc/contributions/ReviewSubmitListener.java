package com.google.android.apps.gmm.ugc.contributions;

import android.view.View;

import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.UgcConstants;
import com.google.android.libraries.curvular.ed;

/** Passes rating and comments to the viewmodel. */
final class ReviewSubmitListener implements ReviewListener {

  private final TodoListReviewViewModel contributions;

  ReviewSubmitListener(TodoListReviewViewModel contributions) {
    this.contributions = contributions;
  }

  @Override
  public final void onReviewUpdate(ReviewSubmitResult reviewSubmitResult) {
    // Announce the submission and pass the comment and rating along.
    String contentDescription =
        contributions.resources.getString(UgcConstants.REVIEW_SUBMITTED_ACCESSIBILITY);
    View view = ed.d(contributions);
    if (view != null) {
      view.announceForAccessibility(contentDescription);
    }
    contributions.setPlaceRef(reviewSubmitResult.getCallback());
    // The state and flag are updated before the runnable is posted, so the runnable runs after
    // both are set.
    contributions.todoState = ContributionState.STATE_THIRD;
    contributions.ratingSubmitted = false;
    // The runnable is handed to the UI executor rather than run inline, since this callback's
    // thread is not fixed here.
    contributions.uiExecutor.execute(
        new DismissContributionRunnable(contributions),
        ThreadType.UI_THREAD);
    com.google.android.libraries.curvular.DefaultBase binder = contributions.binder;
    ed.a(contributions);
  }

  /**
   * Dismissing without submitting leaves ratingSubmitted and the card untouched and changes only
   * the state.
   */
  @Override
  public final void onDismissed() {
    // If the user exits the dialog, move the widget to its last state.
    contributions.todoState = ContributionState.STATE_THIRD;
    com.google.android.libraries.curvular.DefaultBase binder = contributions.binder;
    ed.a(contributions);
  }
}
