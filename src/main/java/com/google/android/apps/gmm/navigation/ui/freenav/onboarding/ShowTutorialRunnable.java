package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

/**
 * Runnable that starts the loading phase of the tutorial.
 */
class ShowTutorialRunnable implements Runnable {
  /**
   * Posted to the UI thread by maybeShowOnboarding because it shows a fragment.
   */
  private final FreeNavOnboardingPresenter presenter;

  ShowTutorialRunnable(FreeNavOnboardingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    new OnboardingLoadingFragment().show(presenter.fragment);
  }
}
