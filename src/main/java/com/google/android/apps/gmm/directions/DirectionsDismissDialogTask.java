package com.google.android.apps.gmm.directions;

/**
 * Task for handling a back press when the directions fragment does not handle it itself.
 */
final class DirectionsDismissDialogTask implements Runnable {
  private final DirectionsFragment directions;

  /**
   * @param directions The parent fragment.
   */
  DirectionsDismissDialogTask(DirectionsFragment directions) {
    this.directions = directions;
  }

  @Override
  public final void run() {
    android.support.v4.app.z dialog = directions.u_3;
    // Short-circuit order matters: handleBack runs only for a non-null dialog whose g() is false,
    // and c() runs only if handleBack returns false.
    if (dialog != null && !dialog.g() && !directions.handleBack(true)) {
      dialog.c();
    }
  }
}
