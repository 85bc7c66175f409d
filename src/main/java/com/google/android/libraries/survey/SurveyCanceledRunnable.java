/*
 * Runnable for a canceled survey: it first saves the endpoint's cookie, then calls the listener's
 * onSurveyCanceled, in that order.
 */
package com.google.android.libraries.survey;

final class SurveyCanceledRunnable implements Runnable {
  private final SurveyEventDispatcher dispatcher;

  SurveyCanceledRunnable(SurveyEventDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void run() {
    // Save the cookie to use for later
    dispatcher.endpoint.saveCookie();

    dispatcher.listener.onSurveyCanceled();
  }
}
