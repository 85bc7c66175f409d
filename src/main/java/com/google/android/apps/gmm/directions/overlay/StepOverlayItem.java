package com.google.android.apps.gmm.directions.overlay;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Coordinates;

/**
 * Immutable data for the overlay of one step.
 */
final class StepOverlayItem {

  /**
   * The step to generate an overlay for
   */
  public final Coordinates step;

  /**
   * Details of the particular step
   */
  public final Category stepDetails;

  /**
   * The point on the route where the item is attached
   */
  public final Polyline marker;

  /**
   * True when the route result was selected at construction. RouteOverlayCallback uses it to
   * choose what to unregister.
   */
  public final boolean isAlternate;

  /**
   * @param step the step
   */
  public StepOverlayItem(Coordinates step, Category stepDetails, Polyline marker,
                                          boolean
                                      isTransitAlternative) {
    this.step = step;
    this.stepDetails = stepDetails;
    this.marker = marker;
    this.isAlternate = isTransitAlternative;
  }
}
