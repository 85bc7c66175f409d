/*
 * Submits feedback with an empty suggestion list on the UI thread. ResultCallback posts it when
 * loading suggestions fails, so feedback is still sent after an error.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.gcoreclient.feedback.FeedbackBuilder;

import java.util.ArrayList;

/**
 * A Runnable that submits feedback without any suggestions.
 */
final class EmptyResultRunnable implements Runnable {

  private final ResultCallback callback;
  private final FeedbackBuilder feedbackBuilder;

  @Override
  public final void run() {
    ResultCallback resultCallback = this.callback;
    resultCallback.fragment.submitFeedback(this.feedbackBuilder, new ArrayList());
  }

  EmptyResultRunnable(ResultCallback resultCallback, FeedbackBuilder feedbackBuilder) {
    this.callback = resultCallback;
    this.feedbackBuilder = feedbackBuilder;
  }
}
