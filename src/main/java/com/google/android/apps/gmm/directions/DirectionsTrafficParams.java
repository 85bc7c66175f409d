package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.map.camera.LabelObserverB;

/**
 * Holds the traffic scale factor from the directions experiment parameters.
 */
final class DirectionsTrafficParams implements LabelObserverB {
  private final DirectionsFragment directions;
  private final float trafficScale;

  /**
   * @param directions The parent fragment.
   */
  DirectionsTrafficParams(DirectionsFragment directions) {
    this.directions = directions;
    // The scale is read once at construction; later parameter changes do not reach this instance.
    trafficScale =
        directions.configProvider.getDirectionsExperimentsParameters().trafficScaleFactor;
  }
}
