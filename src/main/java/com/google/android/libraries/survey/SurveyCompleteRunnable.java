/*
 * Runnable for a finished survey: it saves the endpoint's cookie, then passes both stored flags to
 * the listener's onSurveyComplete.
 */
package com.google.android.libraries.survey;

final class SurveyCompleteRunnable implements Runnable {
  private final SurveyEventDispatcher dispatcher;
  /**
   * Passed through unchanged as onSurveyComplete's first argument.
   */
  private final boolean justAnswered;
  private final boolean unusedFlag;

  SurveyCompleteRunnable(SurveyEventDispatcher dispatcher,
      boolean justAnswered, boolean unusedFlag) {
    this.dispatcher = dispatcher;
    this.justAnswered = justAnswered;
    this.unusedFlag = unusedFlag;
  }

  @Override
  public final void run() {
    // Save the cookie to use for later
    dispatcher.endpoint.saveCookie();

    dispatcher.listener.onSurveyComplete(justAnswered, unusedFlag);
  }
}
