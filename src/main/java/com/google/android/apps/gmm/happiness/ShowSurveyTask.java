package com.google.android.apps.gmm.happiness;

/**
 * Runnable which shows the actual survey to the user.
 */
final class ShowSurveyTask implements Runnable {
  private final SurveyPresenter presenter;

  ShowSurveyTask(SurveyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    // Run from the view model. It opens the survey dialog while keeping the entry point popup
    // shown.
    presenter.transitionTo(SurveyState.SHOWING_SURVEY);
  }
}
