/*
 * Injectable factory for TransitSegmentState. It keeps providers for the registry, stage factory,
 * sink, route walker and clock. On each create call it calls get on each provider and passes the
 * results, with the caller's listener and segment, to the new state's constructor. Any null
 * provider, provided value or argument fails with a NullPointerException that gives its index.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.transit.go.sink.RecordSink;
import com.google.android.apps.gmm.transit.go.callbacks.NavigationRegistry;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.libraries.time.Clock;
import com.google.common.a.ca;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds TransitSegmentStates.
 */
public final class TransitStepFactory {
  private final Provider<NavigationRegistry> storeProvider;
  private final Provider<TransitStageFactory> stateFactoryProvider;
  private final Provider<RecordSink> trackingSinkProvider;
  private final Provider<RouteWalker> stepNavigatorProvider;
  private final Provider<Clock> clockProvider;

  @Inject
  public TransitStepFactory(
      Provider<NavigationRegistry> storeProvider,
      Provider<TransitStageFactory> stateFactoryProvider,
      Provider<RecordSink> trackingSinkProvider,
      Provider<RouteWalker> stepNavigatorProvider,
      Provider<Clock> clockProvider) {
    // Null providers are rejected at construction with indexes 1 to 5, so create only has to check
    // the values they return.
    this.storeProvider = checkNotNull(storeProvider, 1);
    this.stateFactoryProvider = checkNotNull(stateFactoryProvider, 2);
    this.trackingSinkProvider = checkNotNull(trackingSinkProvider, 3);
    this.stepNavigatorProvider = checkNotNull(stepNavigatorProvider, 4);
    this.clockProvider = checkNotNull(clockProvider, 5);
  }

  public final TransitSegmentState create(
      ca<NavigationState> listener, TransitSegment step) {
    // Indexes 1 to 5 follow the provider order for the provided values; 6 and 7 are the listener
    // and the segment.
    return new TransitSegmentState(
        checkNotNull(storeProvider.get(), 1),
        checkNotNull(stateFactoryProvider.get(), 2),
        checkNotNull(trackingSinkProvider.get(), 3),
        checkNotNull(stepNavigatorProvider.get(), 4),
        checkNotNull(clockProvider.get(), 5),
        checkNotNull(listener, 6),
        checkNotNull(step, 7));
  }

  /**
   * Returns the reference unchanged so the check can be used inline in assignments and calls.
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
