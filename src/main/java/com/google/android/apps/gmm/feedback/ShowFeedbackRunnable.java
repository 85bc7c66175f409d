/*
 * Shows the fragment given at construction in the controller's activity, as the fragment's own
 * type, and skips it when no activity is available.
 */
package com.google.android.apps.gmm.feedback;

/**
 * Runnable to show {@code FeedbackFragment}.
 */
final class ShowFeedbackRunnable implements Runnable {

  private final FeedbackController feedbackController;
  private final FeedbackFragment feedbackFragment;

  ShowFeedbackRunnable(FeedbackController feedbackController, FeedbackFragment feedbackFragment) {
    this.feedbackController = feedbackController;
    this.feedbackFragment = feedbackFragment;
  }

  @Override
  public void run() {
    // The check is made when run rather than when built.
    if (feedbackController.activityProvider.hasActivity()) {
      feedbackController.activity.showFragment(feedbackFragment, feedbackFragment.getFragmentType());
    }
  }
}
