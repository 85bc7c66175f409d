/*
 * Runnable carrying a survey id and a response id, which it hands to the listener's onParamsLoaded
 * when run.
 */
package com.google.android.libraries.survey;

final class ParamsLoadedRunnable implements Runnable {
  private final SurveyEventDispatcher dispatcher;
  private final String svyId;
  private final String srvsrsId;

  ParamsLoadedRunnable(SurveyEventDispatcher dispatcher, String svyId,
      String srvsrsId) {
    this.dispatcher = dispatcher;
    this.svyId = svyId;
    this.srvsrsId = srvsrsId;
  }

  /**
   * The listener must be a SurveyParamsListener, or the cast throws ClassCastException.
   */
  @Override
  public final void run() {
    ((SurveyParamsListener) dispatcher.listener).onParamsLoaded(svyId,
        srvsrsId);
  }
}
