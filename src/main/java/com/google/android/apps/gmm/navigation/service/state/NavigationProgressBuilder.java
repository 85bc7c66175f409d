package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;

/**
 * Collects the values of a {@link NavigationProgress}.
 */
public final class NavigationProgressBuilder {
  public NavigationStep[] steps = new NavigationStep[0];
  public RouteDetails routeDetails = RouteDetails.EMPTY;

  public NavigationProgressBuilder() {}

  /** Starts from the values of {@code progress}; the steps array is shared, not copied. */
  public NavigationProgressBuilder(NavigationProgress progress) {
    this.steps = progress.steps;
    this.routeDetails = progress.routeDetails;
  }
}
