/*
 * Holds injected providers for TransitDirectionsLoader's dependencies and rejects any null
 * provider at construction. The providers are kept in public fields and are not called here.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.directions.api.DepartureBatchLoader;
import com.google.android.apps.gmm.directions.loader.RouteFormatter;
import com.google.android.apps.gmm.directions.loader.RouteService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.transit.go.stats.TransitStats;
import com.google.common.util.a.cg;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for TransitDirectionsLoader
 */
public final class TransitDirectionsLoaderFactory {
  /**
   * Together these cover every TransitDirectionsLoader constructor parameter except the
   * TransitTrip session.
   */
  public final Provider<DepartureBatchLoader> directionsApiProvider;
  public final Provider<cg> executorProvider;
  public final Provider<TransitStats> trackerProvider;
  public final Provider<ServerParameters> configProvider;
  public final Provider<RouteFormatter> routeFormatterProvider;
  public final Provider<RouteService> routeServiceProvider;


  @Inject
  public TransitDirectionsLoaderFactory(
      Provider<DepartureBatchLoader> directionsApiProvider,
      Provider<cg> executorProvider,
      Provider<TransitStats> trackerProvider,
      Provider<ServerParameters> configProvider,
      Provider<RouteFormatter> routeFormatterProvider,
      Provider<RouteService> routeServiceProvider) {
    // Indices are 1-based and follow the constructor's parameter order, so a null executorProvider
    // reports index 2.
    this.directionsApiProvider = checkArgumentNotNull(directionsApiProvider, 1);
    this.executorProvider = checkArgumentNotNull(executorProvider, 2);
    this.trackerProvider = checkArgumentNotNull(trackerProvider, 3);
    this.configProvider = checkArgumentNotNull(configProvider, 4);
    this.routeFormatterProvider = checkArgumentNotNull(routeFormatterProvider, 5);
    this.routeServiceProvider = checkArgumentNotNull(routeServiceProvider, 6);
  }

  /**
   * Returns the reference unchanged so it can be assigned inline; on null it throws
   * NullPointerException with the argument index appended to the message.
   */
  static <T> T checkArgumentNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
