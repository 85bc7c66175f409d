/*
 * Central controller for car navigation. Each entry point builds a NavSession (free, directions or
 * route alert) and stores it in session. Free sessions start at once. Guided ones go to
 * SessionTimeout with RouteCallbacks, which starts them when the car is ready or dismisses them
 * after the wait. NavStateListener writes navigationMode and navigationActive back from navigation
 * service updates and clears session once the service reaches that session's mode. Route-step
 * updates reach every entry in listeners through ListenerBroadcaster.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.car.entity.ListItemState;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.DismissListener;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.RouteStepsListener;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.startpage.slots.CardSlot;
import com.google.android.apps.gmm.startpage.slots.CardSlotTypes;
import com.google.android.libraries.time.Clock;
import com.google.common.c.en;
import com.google.maps.entity.routing.DirectionsOptions;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts and stops car navigation and tracks the navigation state.
 */
public class CarNavigationController implements GuidanceListener {
  public final CarNavigationSession carNavigationSession;
  public final EventBus eventBus;
  private final Clock clock;
  public final PreferenceStore preferences;
  /**
   * Set true by NavStateListener on the first state update that yields a mode and is not stopped
   * as non-driving; hasPrompt reports it.
   */
  public boolean navigationActive;
  /**
   * Pending or running session. NavStateListener sets it to null when the service reaches its
   * mode, and RouteCallbacks.onStop does the same; only then can maybeStartFreeNavigation start a
   * new one.
   */
  @f.a.a_2
  public NavSession session;
  /**
   * Timeout for booting in navigation mode.
   */
  public final SessionTimeout timeout;
  public final ObserverRegistry observers;
  private final ObjectRegistry registry;
  /**
   * Mode last written by NavStateListener. A later update with no mode sets it back to null.
   */
  @f.a.a_2
  public NavigationMode navigationMode;
  /**
   * Handed to timeout.startTracking for guided sessions, so the stored session is started or
   * dismissed once the readiness wait resolves.
   */
  private final SessionCallbacks routeCallbacks = new RouteCallbacks(this);
  /**
   * Installed on carNavigationSession only while in guided mode. On disconnect it falls back to
   * free navigation, and on timeout it stops the service.
   */
  public final SessionListener modeListener = new ModeListener(this);
  public final Lazy<NavigationServiceProvider> navServiceProvider;
  public final CarNavigationState guidedRouter;
  /**
   * The single listener given to guided sessions; it forwards to whatever is in listeners at
   * delivery time.
   */
  public final RouteStepsListener listenerBroadcaster = new ListenerBroadcaster(this);
  /**
   * Listeners for the current route.
   */
  public final List<RouteStepsListener> listeners = new ArrayList();
  /**
   * Handles navigation state updates.
   */
  public final NavigationStateListener navStateListener = new NavStateListener(this);

  /**
   * Every argument except registry is null-checked. One ObserverRegistry is shared by timeout and
   * carNavigationSession, so both enter the same observer set.
   */
  public CarNavigationController(EventBus eventBus, Clock clock, PreferenceStore preferences,
      Lazy<NavigationServiceProvider> navServiceProvider, ObjectRegistry registry) {
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    if (preferences == null) {
      throw new NullPointerException();
    }
    this.preferences = preferences;
    if (navServiceProvider == null) {
      throw new NullPointerException();
    }
    this.navServiceProvider = navServiceProvider;
    this.registry = registry;
    ObserverRegistry sessionRegistry = new ObserverRegistry();
    observers = sessionRegistry;
    timeout = new SessionTimeout(eventBus, sessionRegistry);
    this.carNavigationSession = new CarNavigationSession(eventBus, sessionRegistry);
    guidedRouter = new CarNavigationState(navServiceProvider, eventBus);
  }

  @Override
  public final void updateMarkers(@f.a.a_2 List<Waypoint> waypoints) {
    // Free navigation starts immediately rather than through the timeout. Stopping tracking first
    // cancels any readiness wait so its callbacks cannot later act on the replaced session.
    timeout.stopTracking();
    session = new FreeNavSession(this, waypoints);
    session.start();
  }

  @Override
  public final void resetPrompts() {
    timeout.stopTracking();
    // Same as updateMarkers with null waypoints, so the callout builder keeps its empty waypoint
    // list.
    session = new FreeNavSession(this, null);
    session.start();
  }

  @Override
  public final void showRoutes(en<PlaceListItem> items, int index,
      @f.a.a_2 DismissListener dismissListener) {
    // Only the first item is checked and used; index is the step to start from and is passed
    // unchanged to the session.
    PlaceListItem item = items.get(0);
    if (item.getStatus() != ListItemState.READY) {
      throw new IllegalStateException("navigate() called when navigation is not possible.");
    }
    // Rebuilds directionsFetcher from routeFetcher with the route type cleared, before
    // DirectionsNavSession reads the trip from it.
    if (item.routeFetcher != null) {
      item.routeFetcher.setRouteType(null);
      item.directionsFetcher = item.routeFetcher.build();
    }
    Place placemark = item.placemark;
    // The destination's second card slot is unregistered before guided navigation begins.
    if (placemark != null) {
      eventBus.unregister(
          new CardSlot(placemark, null, CardSlotTypes.TYPE_SECOND, clock));
    }
    session = new DirectionsNavSession(this, items, index, listenerBroadcaster, dismissListener);
    // The session is only stored here. RouteCallbacks.onStart starts it, at once if the car is
    // already ready or no lifecycle listener is set, otherwise when the wait ends.
    timeout.startTracking(routeCallbacks);
  }

  @Override
  public final void showPrompt(Trip trip, int index) {
    if (trip == null) {
      throw new NullPointerException();
    }
    session = new DirectionsNavSession(this, trip, index, listenerBroadcaster, null);
    timeout.startTracking(routeCallbacks);
  }

  @Override
  public final boolean tryShowAlert(PlaceListItem route, RouteDetails routeDetails,
      @f.a.a_2 DirectionsOptions transitSession,
      @f.a.a_2 DismissListener dismissListener) {
    // Route details must hold at least one route.
    if (!!routeDetails.getRoutes().isEmpty()) {
      throw new IllegalArgumentException();
    }
    // An alert is taken only while free navigating. Otherwise nothing changes, and false tells the
    // caller it was not accepted.
    boolean isFreeNavigating = navigationMode == NavigationMode.FREE_NAV;
    if (isFreeNavigating) {
      session = new RouteNavSession(this, route, routeDetails, transitSession, listenerBroadcaster,
          null);
      timeout.startTracking(routeCallbacks);
    }
    return isFreeNavigating;
  }

  @Override
  public final boolean isActive() {
    return navigationMode == NavigationMode.GUIDED_NAV;
  }

  @Override
  public final boolean hasPrompt() {
    return navigationActive;
  }

  @Override
  public final void addStepListener(RouteStepsListener listener) {
    // A listener added while in guided mode gets one immediate onRouteSteps call. The list does
    // not filter duplicates.
    List<RouteStepsListener> unsafeListeners = this.listeners;
    if (listener == null) {
      throw new NullPointerException();
    }
    unsafeListeners.add(listener);
    if (navigationMode == NavigationMode.GUIDED_NAV) {
      listener.onRouteSteps(en.c());
    }
  }

  @Override
  public final void removeStepListener(RouteStepsListener listener) {
    // Removing a listener that is not in the list throws IllegalStateException.
    if (!listeners.remove(listener)) {
      throw new IllegalStateException();
    }
  }

  @Override
  public final boolean isMuted() {
    navServiceProvider.get().refreshMute();
    return false;
  }

  @Override
  public final void handleEvent(Object observer) {
    // The free-navigation retry after the add runs only if registry.isEmpty() returns true at that
    // point.
    registry.add(observer);
    maybeStartFreeNavigation();
  }

  @Override
  public final void dismissEvent(Object observer) {
    registry.remove(observer);
  }

  /**
   * Starts free navigation if no mode or session is set and the registry permits it.
   */
  final void maybeStartFreeNavigation() {
    // All three must hold, so a known mode or a session still waiting in the timeout blocks the
    // restart.
    if ((navigationMode == null) && (session == null) && registry.isEmpty()) {
      timeout.stopTracking();
      session = new FreeNavSession(this, null);
      session.start();
    }
  }
}
