/*
 * Turns each navigation service state update into controller state. On the first update with a
 * mode, a trip that is not driving is stopped and its restore state cleared instead of adopted.
 * Otherwise the mode is recorded and the car session listener is attached or detached. A pending
 * session is completed if its mode now matches. Free navigation is then retried, and a
 * GuidanceMarker is posted the first time navigation becomes active.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceMarker;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.ReroutePlan;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.common.c.en;
import com.google.maps.entity.travel.mode.TravelMode;

/**
 * Applies navigation state updates to the controller. Before the controller becomes active,
 * navigation that is not driving is stopped.
 */
final class NavStateListener implements NavigationStateListener {
  private final CarNavigationController controller;

  NavStateListener(CarNavigationController controller) {
    this.controller = controller;
  }

  @Override
  public void onNavigationStateChanged(NavigationTarget target) {
    boolean fired = false;
    NavigationMode newMode;
    // Reroute info wins: a target with both info and a plan is GUIDED_NAV, a plan alone is
    // FREE_NAV, neither gives no mode.
    if (target.rerouteInfo == null) {
      ReroutePlan plan = target.reroutePlan;
      if (plan != null) {
        newMode = NavigationMode.FREE_NAV;
      } else {
        newMode = null;
      }
    } else {
      newMode = NavigationMode.GUIDED_NAV;
    }

    if (!controller.navigationActive && (newMode != null)) {
      ReroutePlan plan = target.reroutePlan;
      boolean didStartByMap = (plan != null) || (target.rerouteInfo != null);
      if (!didStartByMap) {
        throw new IllegalStateException();
      }
      boolean isDriving;
      RerouteInfo info = target.rerouteInfo;
      if (info == null) {
        if (plan == null) {
          throw new NullPointerException();
        }
        // Only driving navigation continues in the car.
        isDriving = plan.travelMode == TravelMode.DRIVE;
      } else {
        if (info == null) {
          throw new NullPointerException();
        }
        NavigationProgress progress = info.progress;
        // The travel mode comes from the route state at the current route's index in
        // progress.routeStates.
        isDriving = progress.routeStates[progress.currentRoute.getIndex()].route.travelMode
            == TravelMode.DRIVE;
      }
      if (!isDriving) {
        // Returning here leaves navigationActive false, so the next update with a mode repeats
        // this driving check.
        CarNavigationResumer.clearRestoreState(controller.preferences);
        controller.navServiceProvider.get().stop(false);
        return;
      }
    }

    boolean alreadyActive = controller.navigationActive;
    if (alreadyActive) {
      // Is this a mode that is different from the previous mode?
      if (controller.navigationMode != newMode) {
        // While active, an update with no mode clears navigationMode to null.
        controller.navigationMode = newMode;
      }
    } else {
      controller.navigationMode = newMode;
      controller.navigationActive = true;
    }

    NavigationMode mode = controller.navigationMode;
    if (mode == NavigationMode.GUIDED_NAV) {
      // In guided mode the car session gets modeListener, which reacts to disconnects and
      // timeouts.
      controller.carNavigationSession.setListener(controller.modeListener);
    } else {
      CarNavigationSession carSession = controller.carNavigationSession;
      // Outside guided mode any listener is detached inline. Its pending runnable is cancelled,
      // the listener is cleared, the session is posted quietly and removed from the shared
      // ObserverRegistry, which may fire onStopped if the set empties.
      if (carSession.listener != null) {
        carSession.handler.removeCallbacks(carSession.pendingRunnable);
        if (carSession.listener == null) {
          throw new NullPointerException();
        }
        carSession.listener = null;
        carSession.eventBus.postQuietly(carSession);
        carSession.observers.removeObserver(carSession);
      }
    }
    NavSession navSession = controller.session;
    // The session finishes only when its own mode matches the new one; a DirectionsNavSession
    // completes on GUIDED_NAV, not FREE_NAV. The timeout is stopped first so RouteCallbacks cannot
    // later start or dismiss it.
    if ((navSession != null) && (navSession.getMode() == newMode)) {
      controller.timeout.stopTracking();
      NavSession curSession = controller.session;
      if (curSession == null) {
        throw new NullPointerException();
      }
      curSession.notifyDone();
      controller.session = null;
      fired = true;
    }
    // Guided mode reached without a matching session still sends listeners one onRouteSteps call
    // through the broadcaster.
    if ((mode == NavigationMode.GUIDED_NAV) && !fired) {
      en<PlaceListItem> routeSteps = en.c();
      controller.listenerBroadcaster.onRouteSteps(routeSteps);
    }
    // Starts anything only when this update left navigationMode null and no session remains.
    controller.maybeStartFreeNavigation();
    if (!alreadyActive) {
      controller.eventBus.post(new GuidanceMarker());
    }
  }
}
