package com.google.android.apps.gmm.happiness;

/**
 * Runnable which notifies the WebView's JS that it should close the survey, then dismisses it.
 */
final class DismissWebViewTask implements Runnable {
  private final SurveyPresenter presenter;

  DismissWebViewTask(SurveyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    // The try/catch stops a page without this function from raising a script error.
    presenter.surveyController.webView.loadUrl("javascript:try { _402.close(true) } catch(e) {}");
    // The dismissal happens whether or not the script did anything.
    presenter.transitionTo(SurveyState.DISMISSED);
  }
}
