/*
 * Holds injected providers whose types match PrefetchTask's loader, map, location and executor
 * dependencies. Each is checked for null at construction, so a missing binding fails at once
 * rather than later.
 */
package com.google.android.apps.gmm.home.prefetch;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.passiveassist.api.SnapshotLoader;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory for PrefetchTasks. */
public final class PrefetchTaskFactory {

  public final Provider<Lazy<SnapshotLoader>> assistantProvider;
  public final Provider<Lazy<MapController>> mapProvider;
  public final Provider<Lazy<LocationProvider>> locationProvider;
  public final Provider<Executor> executorProvider;

  @Inject
  public PrefetchTaskFactory(Provider<Lazy<SnapshotLoader>> assistantProvider,
      Provider<Lazy<MapController>> mapProvider,
      Provider<Lazy<LocationProvider>> locationProvider,
      Provider<Executor> executorProvider) {
    this.assistantProvider = checkNotNull(assistantProvider, 1);
    this.mapProvider = checkNotNull(mapProvider, 2);
    this.locationProvider = checkNotNull(locationProvider, 3);
    this.executorProvider = checkNotNull(executorProvider, 4);
  }

  /**
   * Throws NullPointerException whose message carries the 1-based argument index, for example 3
   * for locationProvider. Otherwise it returns the reference unchanged so it can be assigned
   * inline. The 93 is only the builder's starting capacity.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
