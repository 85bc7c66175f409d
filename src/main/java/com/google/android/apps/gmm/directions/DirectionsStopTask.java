package com.google.android.apps.gmm.directions;

/**
 * Task for stopping the provider of the directions controller.
 */
final class DirectionsStopTask implements Runnable {
  private final DirectionsFragment directions;

  /**
   * @param directions The parent fragment.
   */
  DirectionsStopTask(DirectionsFragment directions) {
    this.directions = directions;
  }

  @Override
  public final void run() {
    // The controller may be absent, and then nothing happens; only its provider is stopped, not
    // the controller itself.
    DirectionsController directionsController = this.directions.directionsController2;
    if (directionsController != null) {
      directionsController.provider.stop();
    }
  }
}
