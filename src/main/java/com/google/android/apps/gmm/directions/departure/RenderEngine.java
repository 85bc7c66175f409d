package com.google.android.apps.gmm.directions.departure;

import com.google.maps.model.entity.routing.TravelMode;

/** Which travel modes ask the server for alternative routes to draw beside the chosen one. */
final class RenderEngine {
  private RenderEngine() {}

  /** Road modes get alternatives; transit and taxi results come as their own lists. */
  static boolean isTravelModeSupported(TravelMode travelMode) {
    return travelMode == TravelMode.DRIVE || travelMode == TravelMode.TWO_WHEELER;
  }
}
