package com.google.android.apps.gmm.transit.go.trip;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing.guidance.mode.TravelMode;
import javax.annotation.Nullable;

/**
 * Static helpers for route steps and travel modes.
 */
public class TransitModes {

  /** Value returned when a step carries no travel mode. */
  private static final TravelMode DEFAULT_TRAVEL_MODE = TravelMode.WALK;

  /**
   * Returns the travel mode of a route step, DRIVE if the stored value is not recognized, or
   * DEFAULT_TRAVEL_MODE if there is no travel mode info.
   */
  public static TravelMode getTravelMode(RouteStep step) {
    // The low presence bit marks travelMode as set; without it the stored value is ignored.
    RouteDetails routeDetails = step.routeDetails;
    if (routeDetails != null && (routeDetails.presenceBits & 1) == 1) {
      TravelMode travelMode = TravelMode.fromValue(routeDetails.travelMode);
      // A value that fromValue does not recognize falls back to DRIVE, while a missing value gives
      // WALK.
      return travelMode == null ? TravelMode.DRIVE : travelMode;
    }
    return DEFAULT_TRAVEL_MODE;
  }

  /**
   * Determines if two route steps have transit info that is equivalent. If
   * either is null, the two are considered not equivalent.
   */
  public static boolean isSameTransitInfo(@Nullable RouteStep step1, @Nullable RouteStep step2) {
    // Both steps must be non-null and the first must carry transitInfo, so two steps that both
    // lack transit info compare as not equivalent.
    return step1 != null && step2 != null && step1.transitInfo != null
            && step1.transitInfo.equals(step2.transitInfo);
  }

  /** Returns true if a navigation step is at most 10 units long. */
  public static boolean isShortStep(NavigationStep step) {
    // The bound is inclusive: a step of exactly 10 counts as short.
    return step.distanceMeters <= 10;
  }
}
