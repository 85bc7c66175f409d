package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl;

/**
 * Runnable that we post when the collapsed state changes to notify the
 * listener
 */
final class SelectionNotifier implements Runnable {

  private final ImplicitDestinationsPresenter presenter;

  SelectionNotifier(ImplicitDestinationsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    // Reads the state when it runs, so it reports the latest collapsed flag, not the one at
    // posting time.
    presenter.listener.onVisibilityChanged(
        presenter.toggleState.state == ViewStates.STATE_COLLAPSED);
  }
}
