package com.google.android.apps.gmm.ae.hours;

/**
 * A Runnable that is run when the privacy policy link is clicked.
 */
final class ActionRunnable implements Runnable {

  private final HoursStatusViewModel viewModel;

  /**
   * Starts sign-in through the view model's navigator, using its fragment.
   */
  @Override
  public final void run() {
    viewModel.navigator.startSignIn(viewModel.fragment);
  }

  ActionRunnable(HoursStatusViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
