/*
 * Drives route refreshes during a transit trip. onLocationUpdate, fed by NavigationRegistry,
 * reserves a DirectionsSession in route and schedules a RouteRefreshTask; that task registers
 * RouteResultCallback and starts the request, and the callback reports the outcome and clears
 * route again. While route is non-null, new fixes are dropped, and lastFixTime with the throttle
 * spaces refreshes apart.
 */
package com.google.android.apps.gmm.transit.go.tracking;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.model.location.LocationProbability;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Throttle;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.screenstate.TripMatcher;
import com.google.android.apps.gmm.transit.go.stats.TransitStats;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.libraries.time.Clock;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import f.meta.Nullable;
import f.provide.Inject;
import f.provide.Provider;

import java.util.concurrent.TimeUnit;

/**
 * During a trip, refreshes the route using the current location and finds upcoming stops.
 */
public class TransitTracker {

  public final PreferenceStore settings;
  private final EventBus eventBus;
  private final ExecutorProvider scheduler;
  public final Route mapData;
  public final TripMatcher stopFinder;
  public final Clock clock;
  public final EventLogger analytics;
  public final TrackingConditions conditions;
  public final ServerParameters config;
  private final Provider<DirectionsSession> routeProvider;
  /**
   * Derived from server parameters at construction; e.g. 30 seconds becomes 30000 ms.
   */
  private final long refreshIntervalMillis;
  /**
   * Stays -1 until a successful result is recorded; with a clock reading above the interval the
   * interval term is negative, so only the throttle delay applies.
   */
  private long lastFixTime = -1L;

  /**
   * Built with 1000L; its getDelayMillis is the lower bound of each refresh delay.
   */
  public final Throttle throttle = new Throttle(1000L);
  private boolean registered;
  /**
   * Set by start; from then on, scheduled refresh tasks clear the pending route and fetch results
   * unregister instead of being handled.
   */
  private boolean started;
  private boolean refreshing;

  @Nullable
  public DirectionsSession route;
  @Nullable
  public TrackingFailureListener failureListener;
  @Nullable
  public StopReachedListener stopListener;

  public final TransitStats stats;

  @Inject
  public TransitTracker(Provider<DirectionsSession> routeProvider,
                        PreferenceStore settings,
                        EventBus eventBus,
                        ExecutorProvider scheduler,
                        Route mapData,
                        TripMatcher stopFinder,
                        Clock clock,
                        EventLogger analytics,
                        TrackingConditions conditions,
                        ServerParameters config,
                        ReplayController replayController,
                        TransitStats stats) {
    this.routeProvider = routeProvider;
    this.settings = settings;
    this.eventBus = eventBus;
    this.scheduler = scheduler;
    this.mapData = mapData;
    this.stopFinder = stopFinder;
    this.clock = clock;
    this.analytics = analytics;
    this.conditions = conditions;
    this.config = config;
    this.refreshIntervalMillis = TimeUnit.SECONDS.toMillis(
        config.getTransitTrackingParameters().refreshIntervalSeconds);
    this.stats = stats;
  }

  public final void onLocationUpdate(LocationFix fix, boolean refreshing) {

    if (conditions.isReady()) {
      LocationProbability probability = fix.probability;

      if (probability != null && probability.enabled) {

        DirectionsSession thisRoute;
        synchronized (this) {
          // A non-null route means a refresh is already reserved, so further fixes are dropped
          // until the task or result clears it.
          if (route != null) {
            // we have a pending request for the next update, we can drop the location
            return;
          }
          thisRoute = routeProvider.get();
          setRoute(thisRoute);
        }

        setRefreshing(refreshing);

        // Fetch a new route, no more than once per refresh interval.
        long delay =
            Math.max(getLastFixTime() + refreshIntervalMillis - clock.now(),
                throttle.getDelayMillis());
        // The task captures this fix and the reserved session, so a later fix cannot change what
        // it requests.
        scheduler.schedule(
            new RouteRefreshTask(this, fix, thisRoute),
            ThreadType.BACKGROUND_THREADPOOL,
            delay);
      } else {
        // The accuracy is read but not used.
        fix.getAccuracy();
      }
    }
  }

  private synchronized void setRefreshing(boolean iRefreshing) {
    this.refreshing = iRefreshing;
  }

  synchronized boolean isRefreshing() {
    return refreshing;
  }

  private synchronized long getLastFixTime() {
    return lastFixTime;
  }

  synchronized void setLastFixTime(long nextTime) {
    this.lastFixTime = nextTime;
  }

  synchronized void setRoute(@Nullable DirectionsSession route) {
    this.route = route;
  }

  public synchronized void start() {
    // Unregisters only if registerForEvents had run; a second call then finds registered false and
    // does nothing more.
    this.started = true;
    if (registered) {
      unregisterFromEvents();
    }
  }

  synchronized boolean isStarted() {
    return started;
  }

  synchronized void registerForEvents() {
    fn handlers = new gf<>();
    handlers.a(FetchRequest.class,
        new RouteResultCallback<>(FetchRequest.class, this, ThreadType.NAVIGATION_INTERNAL));
    // The tracker is both the handler's payload and the subscriber key, the same object later
    // handed to postQuietly.
    eventBus.registerHandlers(this, (ge) handlers.a());

    registered = true;
  }

  public synchronized void unregisterFromEvents() {
    eventBus.postQuietly(this);
    this.registered = false;
  }
}
