/*
 * Runnable that tells the dispatcher's listener the survey is ready, through one onSurveyReady
 * call when run.
 */
package com.google.android.libraries.survey;

final class OnSurveyReadyRunnable implements Runnable {
  private final SurveyEventDispatcher dispatcher;

  OnSurveyReadyRunnable(SurveyEventDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void run() {
    dispatcher.listener.onSurveyReady();
  }
}
