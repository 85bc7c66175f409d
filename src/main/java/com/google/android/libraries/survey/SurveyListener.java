package com.google.android.libraries.survey;

/**
 * Callbacks for survey events. The runnables in this package deliver them by reading
 * SurveyEventDispatcher's listener field when they run.
 */
public interface SurveyListener {
  /**
   * Called when the survey has been fully loaded and is ready to be displayed
   */
  public void onSurveyReady();
  /**
   * Called when the window.onerror function is called
   */
  public void onWindowError();
  
  /**
   * Called when the survey has been completed.
   */
  public void onSurveyComplete(boolean justAnswered, boolean unused);
  
  /**
   * Called when the user has dismissed/canceled the survey.
   */
  public void onSurveyCanceled();
  
  /**
   * Called when the survey reports a response.
   * @param response The response reported by the survey
   * @param surveyId The ID of the survey
   */
  public void onSurveyResponse(String response, String surveyId);
}
