package com.google.android.apps.gmm.notification.feedback.api;

import com.google.au.proto.Place7;

/**
 * Decides which feedback a notification offers: a survey action, or a pair of inline actions, and
 * whether the notification's own actions give way to them.
 */
public interface FeedbackManager {
  /** The survey action for the notification, or null when none is configured or it is too soon. */
  @f.a.a_2
  FeedbackItem getSurvey(int notificationId, @f.a.a_2 String surveyKey);

  /** The inline feedback pair for the notification, or null when it has none. */
  @f.a.a_2
  InlineFeedbackOptions getInlineFeedback(int notificationId, @f.a.a_2 String surveyKey);

  /** Whether inline feedback is shown on a notification that has actionCount actions. */
  boolean shouldShowInline(int notificationId, int actionCount);

  boolean isValidSurvey(Place7 survey);

  /** Whether the feedback actions take the place of the notification's own actions. */
  boolean isFeedbackAllowed(int notificationId, int actionCount);
}
