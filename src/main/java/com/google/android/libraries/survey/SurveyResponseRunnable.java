package com.google.android.libraries.survey;

/**
 * Nothing is checked here; the listener gets exactly the strings given at construction.
 */
final class SurveyResponseRunnable implements Runnable {
  private final SurveyEventDispatcher dispatcher;
  private final String response;
  private final String surveyId;

  SurveyResponseRunnable(SurveyEventDispatcher dispatcher, String response,
      String surveyId) {
    this.dispatcher = dispatcher;
    this.response = response;
    this.surveyId = surveyId;
  }

  @Override
  public final void run() {
    dispatcher.listener.onSurveyResponse(response, surveyId);
  }
}
