package com.google.android.apps.gmm.place.riddler;

/** Runnable used for clearing the state of the Riddler review listener. */
final class InitRunnable implements Runnable {
  private final RiddlerPresenter presenter;

  InitRunnable(RiddlerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    // Invoked from stop() on the background pool.
    presenter.riddlerService.clear();
  }
}
