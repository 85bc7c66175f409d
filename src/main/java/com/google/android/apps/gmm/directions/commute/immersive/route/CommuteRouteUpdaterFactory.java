/*
 * Holds one provider for each of the first eight constructor parameters of CommuteRouteUpdater
 * (activity, clock, event bus, direction sessions, location, map, preferences and executor),
 * leaving the per-route arguments such as origin, waypoints, initial route and listener to be
 * supplied elsewhere. Every provider is checked for null when the factory is built, so a missing
 * binding fails here rather than later, when an updater is created.
 */
package com.google.android.apps.gmm.directions.commute.immersive.route;

import android.app.Activity;

import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.clock.Clock;

/** Factory holding the providers of the CommuteRouteUpdater dependencies. */
public final class CommuteRouteUpdaterFactory {
  public final f.b.b_2<Activity> activityProvider;
  public final f.b.b_2<Clock> clockProvider;
  public final f.b.b_2<EventBus> eventBusProvider;
  public final f.b.b_2<DirectionsSession> requesterProvider;
  public final f.b.b_2<LocationProvider> locationProvider;
  public final f.b.b_2<MapController> mapViewProvider;
  public final f.b.b_2<PreferenceStore> preferencesProvider;
  public final f.b.b_2<ExecutorProvider> threadPoolProvider;

  /**
   * Arguments are checked in parameter order with 1-based indexes, so the first null argument
   * throws and the ones after it are not checked.
   */
  @f.b.a_2 public CommuteRouteUpdaterFactory(
    f.b.b_2<Activity> activityProvider, f.b.b_2<Clock> clockProvider, f.b.b_2<EventBus> eventBusProvider,
    f.b.b_2<DirectionsSession> requesterProvider, f.b.b_2<LocationProvider> locationProvider, f.b.b_2<MapController> mapViewProvider,
    f.b.b_2<PreferenceStore> preferencesProvider, f.b.b_2<ExecutorProvider> threadPoolProvider) {

    this.activityProvider = checkNotNull(activityProvider, 1);
    this.clockProvider = checkNotNull(clockProvider, 2);
    this.eventBusProvider = checkNotNull(eventBusProvider, 3);
    this.requesterProvider = checkNotNull(requesterProvider, 4);
    this.locationProvider = checkNotNull(locationProvider, 5);
    this.mapViewProvider = checkNotNull(mapViewProvider, 6);
    this.preferencesProvider = checkNotNull(preferencesProvider, 7);
    this.threadPoolProvider = checkNotNull(threadPoolProvider, 8);
  }

  // Null check used for the @AutoFactory arguments.
  public static <T> T checkNotNull(T argument, int argumentNumber) {
    if (argument == null) {
      throw new NullPointerException(new StringBuilder(93)
        .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentNumber).toString());
    }
    return argument;
  }
}
