package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

/** Runnable that resumes the updates of a {@link GuidedNavCardPresenter}. */
final class ResumeRunnable implements Runnable {

  private final GuidedNavCardPresenter controller;

  ResumeRunnable(GuidedNavCardPresenter controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    // Unlike TimeoutRunnable, this does not check that it is still the scheduled update.
    this.controller.resumeUpdates();
  }
}
