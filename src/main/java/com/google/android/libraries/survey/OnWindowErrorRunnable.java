/*
 * Runnable that forwards a window error to the dispatcher's listener through onWindowError when
 * run.
 */
package com.google.android.libraries.survey;

final class OnWindowErrorRunnable implements Runnable {
  private final SurveyEventDispatcher dispatcher;

  OnWindowErrorRunnable(SurveyEventDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void run() {
    dispatcher.listener.onWindowError();
  }
}
