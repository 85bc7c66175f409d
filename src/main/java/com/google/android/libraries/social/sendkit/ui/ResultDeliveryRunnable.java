/*
 * Submits feedback with the suggestions that were loaded, after ResultCallback has moved it onto
 * the UI thread.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.gcoreclient.feedback.FeedbackBuilder;

/**
 * A Runnable that submits feedback with the loaded suggestions.
 */
final class ResultDeliveryRunnable implements Runnable {

  private final ResultCallback callback;
  private final FeedbackBuilder feedbackBuilder;
  /**
   * Holds whatever Iterable the suggestion load returned; it is passed to submitFeedback
   * unchanged.
   */
  private final Iterable suggestions;

  @Override
  public final void run() {
    ResultCallback resultCallback = this.callback;
    resultCallback.fragment.submitFeedback(this.feedbackBuilder, this.suggestions);
  }

  ResultDeliveryRunnable(ResultCallback resultCallback, FeedbackBuilder feedbackBuilder, Iterable iterable) {
    this.callback = resultCallback;
    this.feedbackBuilder = feedbackBuilder;
    this.suggestions = iterable;
  }
}
