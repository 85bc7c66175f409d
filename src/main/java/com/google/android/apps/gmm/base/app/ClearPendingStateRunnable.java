/*
 * Runnable that drops the application's pending state when executed.
 */
package com.google.android.apps.gmm.base.app;

/**
 * Clears the application's pending state.
 */
final class ClearPendingStateRunnable implements Runnable {
  private final GoogleMapsApplication application;

  ClearPendingStateRunnable(GoogleMapsApplication application) {
    this.application = application;
  }

  @Override
  public final void run() {
    // Setting the field to null discards the pending state object without touching anything else
    // on the application.
    application.pendingState = null;
  }
}
