package com.google.android.apps.gmm.happiness;

/**
 * Enumeration of states a user can exist in as they fill out a survey.
 */
public enum SurveyState {
  // Initial state.
  IDLE,

  // Fetching the survey.
  FETCHING,

  // Showing entry/invite point.
  SHOWING_ENTRYPOINT,

  // Showing the actual survey.
  SHOWING_SURVEY,

  // Showing a "Thanks!" popup after submitting a survey
  SHOWING_THANKS,

  // The survey is gone and no longer active.
  DISMISSED
}
