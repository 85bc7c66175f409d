/*
 * Applies route fetch results for a NavigationController on the navigation-internal thread. On a
 * network error it tells every route listener that the fetch failed, and until the first success
 * it also schedules a RerouteTask retry after a backoff delay. On success it resets the backoff,
 * turns each usable route entry into a RouteSnapshot with one step set per alternative, and builds
 * a RouteSet and RouteSelection from the response's selected index. It then replaces the
 * controller's route list and notifies listeners. The first response with a selected transit route
 * also posts an initial NavState to the controller's state listener.
 */
package com.google.android.apps.gmm.navigation.service.routing;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.RouteSet;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.guidance.NavigationStepFactory;
import com.google.android.apps.gmm.navigation.route.RouteResponseListener;
import com.google.android.apps.gmm.navigation.service.routing.guidance.GuidanceSession;
import com.google.android.apps.gmm.navigation.service.routing.guidance.GuiderFactory;
import com.google.android.apps.gmm.navigation.service.routing.guidance.RouteProgress;
import com.google.android.apps.gmm.navigation.service.routing.session.RouteSnapshot;
import com.google.android.apps.gmm.navigation.service.state.DestinationState;
import com.google.android.apps.gmm.navigation.service.state.NavState;
import com.google.android.apps.gmm.navigation.service.state.RouteState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.proto.route.TimeInfo;
import com.google.maps.proto.route.TransitSession;
import com.google.routing.proto.messages.RouteEntry;
import com.google.routing.proto.messages.RouteRequest;
import com.google.routing.proto.messages.RouteResponse;
import com.google.routing.proto.messages.RouteSelection;
import com.google.routing.proto.messages.RouteSelectionBuilder;
import com.google.au.proto.TransitRouteDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Handles responses for routes to destinations.
 */
final class RouteResponseHandler implements RouteResponseListener {

  /**
   * Controller whose refresh timing, backoff, route list and listeners this handler updates;
   * RerouteTask reads it back.
   */
  public final NavigationController navService;

  RouteResponseHandler(NavigationController navService) {
    this.navService = navService;
  }

  @Override
  public final void onRouteResponse(
      RouteRequest routeRequest,
      RouteResponse routeResponse,
      long locationTime,
      @f.a.a_2 NetworkError error) {
    // Verifies that the call is on the navigation-internal thread, which is also the thread
    // RerouteTask retries are scheduled on.
    ThreadType.NAVIGATION_INTERNAL.verifyThread(true);
    if (error != null) {
      // Before the first success, the retry waits min(next backoff delay, retryDelay): a backoff
      // of 8000 ms with a retryDelay of 5000 ms waits 5000 ms. After a success no retry is
      // scheduled, and nextRefreshTime just moves retryDelay ahead.
      if (!navService.responded) {
        // Retry after the backoff delay, clamped to the refresh interval.
        long refreshDelay = Math.min(navService.backoffPolicy.nextDelay(),
            navService.retryDelay);
        long now = navService.clock.b();
        navService.nextRefreshTime = now + refreshDelay;
        navService.scheduler.schedule(new RerouteTask(this), ThreadType.NAVIGATION_INTERNAL, refreshDelay);
      } else {
        long now = navService.clock.b();
        navService.nextRefreshTime = now + navService.retryDelay;
      }
      // Both error branches notify every listener and return before any route data changes.
      for (RouteListener listener : navService.routeList.listeners) {
        listener.onRouteFailed();
      }
      return;
    }

    // Setting responded stops later errors from scheduling retries.
    navService.responded = true;
    long now = navService.clock.b();
    navService.nextRefreshTime = now + navService.retryDelay;
    // Reset the backoff delay.
    navService.backoffPolicy.delay = 0L;
    GuidanceSession guidanceSession = navService.guidanceSession;
    int n = routeResponse.routes.size();
    List<RouteSnapshot> routes = new ArrayList<>();
    // Each response entry yields at most one RouteSnapshot; entries whose built details are null
    // or empty are skipped, so routes can hold fewer entries than the response.
    for (int i = 0; i < n; i++) {
      RouteEntry route = routeResponse.routes.get(i);
      RouteDetails routeDetails = guidanceSession.navigationConfig
          .buildRoutes(routeRequest, route, locationTime);
      if (routeDetails == null || routeDetails.getRoutes().isEmpty()) {
        continue;
      }

      if (routeDetails.getRoutes().isEmpty()) {
        continue;
      }
      // Routes that are not navigable are logged but still kept.
      for (Route supportRoute : routeDetails) {
        if (!supportRoute.navigable) {
          Logger.logMessage("Routes must be navigable");
        }
      }
      // Same transit session rule as NavigationSession.applyRoute, with missing details treated as
      // the default instance: bit 0x40000 of patternType set gives routeSettings or the default
      // instance, otherwise null.
      TransitRouteDetails details = route.details;
      if (details == null) {
        details = TransitRouteDetails.DEFAULT_INSTANCE;
      }
      TransitSession transitSession;
      if ((details.patternType & 0x40000) == 0x40000) {
        transitSession = details.routeSettings;
        if (transitSession == null) {
          transitSession = TransitSession.DEFAULT_INSTANCE;
        }
      } else {
        transitSession = null;
      }
      // The active route's waypoint at index 1 is marked active and becomes the snapshot's
      // destination.
      int activeIndex = routeDetails.getActiveIndex();
      Route support = (Route) routeDetails.getRoutes().get(activeIndex);
      support.waypoints[1].setActive(true);
      support.legs.get(0);
      GuiderFactory guiderFactory = guidanceSession.guiderFactory;
      Waypoint destination = support.waypoints[1];
      EventBus eventBus = guiderFactory.eventBus;
      com.google.android.libraries.d.a_2 clock = guiderFactory.clock;
      RequestQueue requestQueue = guiderFactory.requestQueue;
      if (routeDetails.getRoutes().isEmpty()) {
        throw new IllegalArgumentException();
      }
      if (routeDetails.getRoutes().isEmpty()) {
        throw new IllegalArgumentException();
      }
      // One guidance step set per alternative route.
      eh stepsBuilder = en.g();
      for (Route candidate : routeDetails) {
        stepsBuilder.b(NavigationStepFactory.create(candidate, eventBus, requestQueue, false));
      }
      en steps = (en) stepsBuilder.a();
      // The active step set is picked from the built list using the details' active index.
      NavigationStepFactory activeSteps =
          (NavigationStepFactory) steps.get(routeDetails.getActiveIndex());
      // Add the route to the list of all routes found.
      routes.add(new RouteSnapshot(destination, transitSession, clock, steps, activeSteps));
    }
    // The response's selected index counts only when bit 1 of bitField0 is set, and it is reset to
    // -1 when it is at or past the response's route count: 3 routes with selectedIndex 3 give -1.
    int selectedIndex = (routeResponse.bitField0 & 1) != 0
        ? routeResponse.selectedIndex : -1;
    if (selectedIndex >= routeResponse.routes.size()) {
      selectedIndex = -1;
    }
    RouteSet routeSet = RouteSet.create(selectedIndex, routes);
    int activeRoute = routeSet.selectedIndex;
    RouteSelection selection;
    // A selection is built only for a selected route that has a transit session; otherwise the
    // default RouteSelection is used.
    if (activeRoute == -1
        || ((RouteSnapshot) routeSet.get(activeRoute)).transitSession == null) {
      selection = RouteSelection.DEFAULT_INSTANCE;
    } else {
      RouteSelectionBuilder selectionBuilder =
          (RouteSelectionBuilder) (bl) RouteSelection.DEFAULT_INSTANCE.a(br.e, null);
      // The built selection sets bit 1 with the selected transit session and bit 2 with the route
      // set's selected index.
      TransitSession selectedSession =
          ((RouteSnapshot) routeSet.get(routeSet.selectedIndex)).transitSession;
      selectionBuilder.G();
      RouteSelection instance = (RouteSelection) selectionBuilder.b_3;
      if (selectedSession == null) {
        throw new NullPointerException();
      }
      instance.selectedSession = selectedSession;
      instance.bitField0 |= 1;
      int index = routeSet.selectedIndex;
      selectionBuilder.G();
      RouteSelection updated = (RouteSelection) selectionBuilder.b_3;
      updated.bitField0 |= 2;
      updated.selectedIndex = index;
      selection = (RouteSelection) (bk) selectionBuilder.L();
    }
    RouteProgress routeProgress = new RouteProgress(routeSet, selection, locationTime);
    NavigationController controller = navService;
    RouteSelection progressSelection = routeProgress.selection;
    // The controller's response id and whole route list are replaced, and then every listener is
    // told that the routes changed.
    controller.responseId = progressSelection.responseId;
    controller.routeList.clear();
    controller.routeList.addAll(routeProgress.routes);
    for (RouteListener listener : controller.routeList.listeners) {
      listener.onRoutesUpdated();
    }
    // Only a selection carrying bit 1, which the builder branch above sets, can post the initial
    // state; a negative index posts nothing.
    if ((progressSelection.bitField0 & 1) != 0) {
      TransitSession session = progressSelection.selectedSession;
      if (session == null) {
        session = TransitSession.DEFAULT_INSTANCE;
      }
      int routeIndex = progressSelection.selectedIndex;
      if (routeIndex >= 0) {
        RouteSnapshot snapshot = controller.routeList.get(routeIndex);
        RouteDetails selectedDetails = snapshot.getRouteDetails();
        // Post the initial navigation state only once.
        if (!selectedDetails.getRoutes().isEmpty() && !controller.initialStatePosted) {
          // The flag is set before the state is built, so any later response skips this block.
          controller.initialStatePosted = true;
          int activeIndex = selectedDetails.getActiveIndex();
          // The start time is the active route's startTimeMs plus the session's timeInfo seconds
          // converted to ms, with a missing timeInfo read as the default instance: startTimeMs
          // 1000000 and 120 s give 1120000.
          long startTime = ((Route) selectedDetails.getRoutes().get(activeIndex)).startTimeMs;
          TimeUnit unit = TimeUnit.SECONDS;
          TimeInfo timeInfo = session.timeInfo;
          long offset = unit.toMillis((timeInfo == null ? TimeInfo.DEFAULT_INSTANCE : timeInfo).seconds);
          RouteState routeState = snapshot.getRouteState();
          if (selectedDetails.getRoutes().isEmpty()) {
            throw new IllegalArgumentException();
          }
          if (routeState == null) {
            throw new NullPointerException();
          }
          if (selectedDetails == null) {
            throw new NullPointerException();
          }
          DestinationState destinationState =
              new DestinationState(routeState, selectedDetails, session);
          // The initial state passes 1, no observer, no callback, the computed start time and
          // false, and goes to the controller's state listener.
          controller.stateListener.onStateChanged(new NavState(1, destinationState, null, null,
              startTime + offset, false));
        }
      }
    }
  }
}
