/*
 * Injectable factory for WalkState. It keeps providers for the route, the registry, both step
 * factories, the reporter, the reroute walker and the clock. On each create it asks every provider
 * for a value and combines those values with the caller's listener and segment, in the order of
 * the WalkState constructor. Every provider and every provided value passes a numbered null check.
 * A missing provider therefore fails when the factory is built, and a null value fails on the
 * create call that received it.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.transit.go.callbacks.NavigationRegistry;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.apps.gmm.transit.go.reporting.Reporter;
import com.google.android.libraries.time.Clock;
import com.google.common.a.ca;

public final class WalkStateFactory {
  private final f.b.b_2<Route> routeProvider;
  private final f.b.b_2<NavigationRegistry> executorProvider;
  private final f.b.b_2<TransitStepFactory> transitFactoryProvider;
  private final f.b.b_2<StepFactory> fallbackProvider;
  private final f.b.b_2<Reporter> reporterProvider;
  private final f.b.b_2<RouteWalker> routingProvider;
  private final f.b.b_2<Clock> clockProvider;
  @f.b.a_2
  public WalkStateFactory(
          f.b.b_2<Route> route,
          f.b.b_2<NavigationRegistry> navManager, f.b.b_2<TransitStepFactory> transitFactory,
          f.b.b_2<StepFactory> fallback,
          f.b.b_2<Reporter> transitConfig,
          f.b.b_2<RouteWalker> walker,
          f.b.b_2<Clock> clock) {
    this.routeProvider = checkNotNull(route, 1);
    this.executorProvider = checkNotNull(navManager, 2);
    this.transitFactoryProvider = checkNotNull(transitFactory, 3);
    this.fallbackProvider = checkNotNull(fallback, 4);
    this.reporterProvider = checkNotNull(transitConfig, 5);
    this.routingProvider = checkNotNull(walker, 6);
    this.clockProvider = checkNotNull(clock, 7);
  }
  public final WalkState create(
          ca<GuidanceState> listener,

      TransitSegment travelStep
      ) {
    return new WalkState(
            checkNotNull(this.routeProvider.a(), 1), checkNotNull(this.executorProvider.a(), 2), checkNotNull(this.transitFactoryProvider.a(), 3), checkNotNull(this.fallbackProvider.a(), 4), checkNotNull(this.reporterProvider.a(), 5), checkNotNull(this.routingProvider.a(), 6), checkNotNull(this.clockProvider.a(), 7), checkNotNull(listener, 8), checkNotNull(travelStep, 9));
  }

  /**
   * The index matches the argument position, 1 to 9 in create; for example, a null clock reports
   * index 7.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
