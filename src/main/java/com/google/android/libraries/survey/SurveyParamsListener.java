package com.google.android.libraries.survey;

/**
 * A {@link SurveyListener} that also receives the survey parameters.
 */
public interface SurveyParamsListener extends SurveyListener {

  /**
   * Called when survey parameters have been loaded.
   *
   * @param surveyId The ID of the survey.
   * @param surveyResponseId The survey response ID (srvsrsid parameter).
   */
  public void onParamsLoaded(String surveyId, String surveyResponseId);
}
