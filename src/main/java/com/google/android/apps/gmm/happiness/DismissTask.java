package com.google.android.apps.gmm.happiness;

/**
 * Runnable which hides the thanks popup shown after the user completes the survey.
 */
final class DismissTask implements Runnable {
  private final SurveyPresenter presenter;

  DismissTask(SurveyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    // Posted 1500 ms after completion to end the thanks popup. State can only move forward.
    presenter.transitionTo(SurveyState.DISMISSED);
  }
}
