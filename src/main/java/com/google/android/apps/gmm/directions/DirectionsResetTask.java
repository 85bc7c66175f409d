package com.google.android.apps.gmm.directions;

/**
 * Task for resetting the pending request of the directions fragment.
 */
final class DirectionsResetTask implements Runnable {
  private final DirectionsFragment directions;

  /**
   * @param directions The parent fragment.
   */
  DirectionsResetTask(DirectionsFragment directions) {
    this.directions = directions;
  }

  @Override
  public final void run() {
    // With a request pending, the reset goes through handleAction; otherwise the type is set to 16
    // and each pending field is cleared directly.
    if (directions.pendingRequest != null) {
      directions.handleAction(16, null, null, null);
    } else {
      directions.directionsRequestType = 16;
      directions.pendingLandmarkRef = null;
      directions.pendingFallbackRequest = null;
      directions.pendingCallback = null;
    }
  }
}
