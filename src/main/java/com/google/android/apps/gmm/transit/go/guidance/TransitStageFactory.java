/*
 * Holds injected providers for every dependency of TransitRideStage except the event listener and
 * the segment, and rejects any null provider at construction. Their types line up with the stage
 * constructor's parameters in the same order.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.transit.go.callbacks.NavigationRegistry;
import com.google.android.apps.gmm.transit.go.stats.TransitStats;
import com.google.android.libraries.time.Clock;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for TransitRideStage.
 */
public final class TransitStageFactory {

  public final Provider<NavigationRegistry> runnerProvider;
  public final Provider<TransitStepFactory> rideStageFactoryProvider;
  public final Provider<WalkStateFactory> walkStageFactoryProvider;
  /**
   * This StepFactory provider matches the stage's endStageFactory parameter, which builds the
   * stage used when the route's final step is reached.
   */
  public final Provider<StepFactory> waitStageFactoryProvider;
  /**
   * Matches the stage's eventSink, which receives the entry built in reportState.
   */
  public final Provider<TransitStats> tripLoggerProvider;
  /**
   * Matches navigationHandler, which receives the steps that the stage does not handle itself.
   */
  public final Provider<RouteWalker> navigationListenerProvider;
  public final Provider<Clock> clockProvider;
  public final Provider<PreferenceStore> preferenceStoreProvider;
  public final Provider<ServerParameters> configProvider;

  @Inject
  public TransitStageFactory(
      Provider<NavigationRegistry> runnerProvider,
      Provider<TransitStepFactory> rideStageFactoryProvider,
      Provider<WalkStateFactory> walkStageFactoryProvider,
      Provider<StepFactory> waitStageFactoryProvider,
      Provider<TransitStats> tripLoggerProvider,
      Provider<RouteWalker> navigationListenerProvider,
      Provider<Clock> clockProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ServerParameters> configProvider) {
    // Indices are 1-based in constructor order, so a null clockProvider reports index 7.
    this.runnerProvider = checkArgumentNotNull(runnerProvider, 1);
    this.rideStageFactoryProvider = checkArgumentNotNull(rideStageFactoryProvider, 2);
    this.walkStageFactoryProvider = checkArgumentNotNull(walkStageFactoryProvider, 3);
    this.waitStageFactoryProvider = checkArgumentNotNull(waitStageFactoryProvider, 4);
    this.tripLoggerProvider = checkArgumentNotNull(tripLoggerProvider, 5);
    this.navigationListenerProvider = checkArgumentNotNull(navigationListenerProvider, 6);
    this.clockProvider = checkArgumentNotNull(clockProvider, 7);
    this.preferenceStoreProvider = checkArgumentNotNull(preferenceStoreProvider, 8);
    this.configProvider = checkArgumentNotNull(configProvider, 9);
  }

  /**
   * Same check as in TransitDirectionsLoaderFactory: returns the reference for inline assignment,
   * or throws NullPointerException carrying the argument index.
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
