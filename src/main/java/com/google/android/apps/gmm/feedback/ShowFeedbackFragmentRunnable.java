/*
 * When an activity is present, pops the back stack through the FeedbackFragment entry; otherwise
 * it does nothing.
 */
package com.google.android.apps.gmm.feedback;

import com.google.android.apps.gmm.base.fragments.api.FragmentDescriptor;

/**
 * Runs only while the activity is available; acts on the {@link FeedbackFragment} entry.
 */
final class ShowFeedbackFragmentRunnable implements Runnable {

  private final FeedbackController feedbackController;

  ShowFeedbackFragmentRunnable(FeedbackController feedbackController) {
    this.feedbackController = feedbackController;
  }

  @Override
  public void run() {
    if (feedbackController.activityProvider.hasActivity()) {
      // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the tagged entry is removed along
      // with every entry above it.
      feedbackController.activity.fragmentHost.fragments.fragmentManager.popBackStack(
          FragmentDescriptor.getTag(FeedbackFragment.class, FragmentDescriptor.ACTIVITY_FRAGMENT), 1);
    }
  }
}
