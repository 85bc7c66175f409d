/*
 * Injectable factory for TransitRouteState. Each create call takes a route from the injected
 * provider and pairs it with the given listener and segment. A null provider, route or argument
 * fails with a NullPointerException that names its index.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.common.a.ca;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds TransitRouteStates.
 */
public final class StepFactory {
  private final Provider<Route> routeProvider;

  @Inject
  public StepFactory(
      Provider<Route> routeProvider) {
    this.routeProvider = checkNotNull(routeProvider, 1);
  }

  public final TransitRouteState create(
      ca<GuidanceState> listener, TransitSegment step) {
    return new TransitRouteState(
        checkNotNull(routeProvider.get(), 1),
        checkNotNull(listener, 2),
        checkNotNull(step, 3));
  }

  /**
   * The index is the position in the call being checked; e.g. a null listener in create reports
   * index 2.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. "
              + "Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
