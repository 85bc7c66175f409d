/*
 * Runs when FadeOutListener's fade animation ends and tells that listener's RiddlerListener2 the
 * fade-out has completed.
 */
package com.google.android.apps.gmm.place.riddler.ui;

final class FadeOutEndAction implements Runnable {
  private final FadeOutListener fadeOut;

  FadeOutEndAction(FadeOutListener riddlerQuestionController) {
    this.fadeOut = riddlerQuestionController;
  }

  @Override
  public final void run() {
    fadeOut.listener.onFadeOutComplete();
  }
}
