/*
 * Receives the outcome of the top-suggestions load started by ConfirmClickListener. Failure and
 * success each post a runnable to the activity's UI thread: EmptyResultRunnable for failure,
 * ResultDeliveryRunnable for success. Feedback is then submitted there, with or without the loaded
 * suggestions.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.gcoreclient.feedback.FeedbackBuilder;

final class ResultCallback implements com.google.common.util.a.bj {
  /**
   * Public so the posted runnables can reach the fragment's submitFeedback.
   */
  public final SendKitFragment fragment;
  private final FeedbackBuilder feedbackBuilder;

  @Override
  public final void a(Throwable th) {
    SendKitFragment sendKitFragment = this.fragment;
    // The activity comes from the fragment's host at the time the result arrives.
    android.support.v4.app.s activity = (android.support.v4.app.s) (sendKitFragment.host != null ? sendKitFragment.host.a : null);
    activity.runOnUiThread(new EmptyResultRunnable(this, this.feedbackBuilder));
  }

  @Override
  public final void a_(Object obj) {
    // A successful result is expected to be an Iterable of suggestions, and it is passed on
    // without being copied.
    Iterable iterable = (Iterable) obj;
    SendKitFragment sendKitFragment = this.fragment;
    android.support.v4.app.s activity = (android.support.v4.app.s) (sendKitFragment.host != null ? sendKitFragment.host.a : null);
    activity.runOnUiThread(new ResultDeliveryRunnable(this, this.feedbackBuilder, iterable));
  }

  ResultCallback(SendKitFragment sendKitFragment, FeedbackBuilder feedbackBuilder) {
    this.fragment = sendKitFragment;
    this.feedbackBuilder = feedbackBuilder;
  }
}
