package com.google.android.apps.gmm.notification.feedback.api;

/** The builder that feedback managers start a FeedbackItem with. */
public final class FeedbackItemBuilder extends FeedbackItemBuilderStep {
  public FeedbackItemBuilder() {}
}
