package com.google.android.apps.gmm.notification.feedback.api;

/** The two inline feedback actions that a notification offers, such as useful and not useful. */
public abstract class InlineFeedbackOptions {
  public abstract FeedbackItem getPrimaryOption();

  public abstract FeedbackItem getSecondaryOption();
}
