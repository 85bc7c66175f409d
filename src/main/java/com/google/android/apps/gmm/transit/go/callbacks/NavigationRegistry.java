/*
 * Holds navigation-step callbacks and feeds them from location events. Construction registers a
 * ListenerCountObserver with the dispatcher on the NAVIGATION_INTERNAL executor, so the location
 * handler is attached only while callbacks exist. Each LocationEvent then reaches
 * onLocationChanged, which advances the navigator and either forwards the fix to the transit
 * tracker or pushes the current step to the subscriptions, all under the registry's monitor.
 */
package com.google.android.apps.gmm.transit.go.callbacks;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.core.Navigator;
import com.google.android.apps.gmm.navigation.core.state.NavigationStep;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.stats.TransitStats;
import com.google.android.apps.gmm.transit.go.tracking.TransitTracker;
import f.meta.Nullable;
import f.provide.Inject;

import java.util.concurrent.Executor;

/**
 * Registry of navigation callbacks.
 */
public class NavigationRegistry extends CallbackRegistry<NavigationStep> {

  @Nullable public final EventBus eventBus;

  private final ServerParameters config;

  @Nullable private final TransitStats stats;

  /**
   * Payload of the LocationUpdateHandler; the same object is the subscriber key both when
   * registering handlers and when it is handed to postQuietly.
   */
  public final RegistryOwner eventSubscriber;

  @Nullable public final LocationProvider locationProvider;

  private final Navigator navigator;

  // State used by the registry.
  private final CancelableList listenerSet = new CancelableList();

  /**
   * Last callback-list emptiness seen by ListenerCountObserver; starts false to match the empty
   * list at construction.
   */
  public boolean hasListeners = false;

  private final TransitTracker trackingController;

  @Inject
  public NavigationRegistry(EventBus eventBus, LocationProvider locationProvider,
      TransitTracker trackingController, Navigator navigator,
      ExecutorProvider executors, ServerParameters config, TransitStats stats) {
    this.eventBus = eventBus;
    this.locationProvider = locationProvider;
    this.trackingController = trackingController;
    this.navigator = navigator;
    this.config = config;
    this.stats = stats;
    eventSubscriber = new RegistryOwner(this);

    ListenerCountObserver observer = new ListenerCountObserver(this);
    Executor handler = executors.getExecutor(ThreadType.NAVIGATION_INTERNAL);
    getOrCreateHandler().register(observer, listenerSet, handler);
  }

  /**
   * Responds to a location event: updates the navigator and notifies the callbacks.
   */
  final void onLocationChanged(LocationEvent lfCandidate) {
    synchronized (this) {
      LocationFix location = (LocationFix) lfCandidate.getLocation();
      if (location == null || navigator == null) {
        return;
      }
      navigator.updateLocation(location);
      NavigationStep step = navigator.getCurrentStep();
      RouteStep routeStep = step.routeStep;
      if (routeStep != null) {
        // release is called on the step's routeStep, but the non-null reference is still used
        // below to decide whether callbacks fire.
        routeStep.release();
        ThreadType.assertOnThread();
      }

      // Navigator states above 2 send the fix to the tracker with refreshing true, unless server
      // parameters disable route refresh, and skip callbacks entirely; lower states notify
      // callbacks only when the step has a routeStep.
      if (navigator.state > 2) {
        if (!config.getTransitTrackingParameters().disableRouteRefresh) {
          trackingController.onLocationUpdate(location, true);
        }
      } else if (routeStep != null) {
        for (CallbackSubscription<NavigationStep> subscription : callbacks) {
          // Subscriptions with an executor get a CallbackNotifier that rereads callback when it
          // runs, since cancel may null it in between; those without one are called inline on this
          // thread while the registry lock is held.
          if (subscription.executor != null) {
            synchronized (subscription) {
              if (subscription.callback == null) {
                continue;
              }
            }
            subscription.executor.execute(new CallbackNotifier(subscription, step));
          } else {
            Callback2<NavigationStep> callback;
            synchronized (subscription) {
              callback = subscription.callback;
            }
            if (callback != null) {
              callback.onUpdate(step);
            }
          }
        }
      }
    }
  }
}
