package com.google.android.apps.gmm.feedback;

import com.google.android.apps.gmm.shared.tasks.TaskCompletionListener;

/**
 * Passes the finished task's {@code e()} value on to the feedback controller.
 */
final class FeedbackTaskListener implements TaskCompletionListener {
  private final FeedbackController feedbackController;

  FeedbackTaskListener(FeedbackController feedbackController) {
    this.feedbackController = feedbackController;
  }

  /**
   * Passes whatever the task's e() returns straight to handleError, with no check made here first.
   */
  @Override
  public void onComplete(com.google.android.gms.h.g_2<Void> task) {
    feedbackController.handleError(task.e());
  }
}
