/*
 * Keeps a started transit trip's departure times current through a repeating cycle.
 * scheduleRefresh hands refreshDirections to the executor with a delay. refreshDirections gathers
 * the departures of the remaining transit segments and requests them from directionsApi.
 * DirectionsCallback then passes the result to applyRouteUpdate and calls scheduleRefresh again,
 * and it also calls scheduleRefresh on failure. Each step checks that the session is STARTED, so
 * the cycle stops once the trip leaves that state, and DirectionsUpdateState carries flags between
 * rounds for paged sessions.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.directions.api.Departure;
import com.google.android.apps.gmm.directions.api.DepartureBatchLoader;
import com.google.android.apps.gmm.directions.loader.RouteFormatter;
import com.google.android.apps.gmm.directions.loader.RouteService;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.transit.go.stats.TransitStats;
import com.google.android.apps.gmm.transit.go.trip.RecurringTransitTrip;
import com.google.android.apps.gmm.transit.go.trip.RouteState;
import com.google.android.apps.gmm.transit.go.trip.TransitModes;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.apps.gmm.transit.go.trip.TripState;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.nw;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.geo.travel.TravelMode;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Utility class for scheduling refreshes of the transit departure times, and applying departure
 * times.
 *
 * Reloads are scheduled periodically on the executor, only while the trip is started.
 */
public class TransitDirectionsLoader {
  public final TransitTrip session;
  public final DepartureBatchLoader directionsApi;
  private final cg executor;
  public final TransitStats transitTracker;
  private final ServerParameters transitConfig;
  private final RouteFormatter routeFormatter;
  /**
   * Shared across rounds: applyRouteUpdate writes hasNewRoute and routeChanged, and
   * refreshDirections reads them to decide the next request.
   */
  public final DirectionsUpdateState state;

  public
      TransitDirectionsLoader(
      TransitTrip session,
      DepartureBatchLoader directionsApi,
      cg executor,
      TransitStats transitTracker,
      ServerParameters transitConfig,
      RouteFormatter routeFormatter,
      RouteService routeService) {
    this.session = session;
    this.directionsApi = directionsApi;
    this.executor = executor;
    this.transitTracker = transitTracker;
    this.transitConfig = transitConfig;
    this.routeFormatter = routeFormatter;
    state = new DirectionsUpdateState(session, routeService);
  }

  /** Schedules the directions to be refreshed after a delay. */
  final void scheduleRefresh() {
    // Nothing is scheduled for a trip that is not STARTED, which is how the refresh cycle ends.
    if (session.state == TripState.STARTED) {
      long updateIntervalMillis = 0;
      // Paged sessions use a millisecond interval as it is; other sessions use a seconds value
      // that is converted, so 30 becomes 30000 ms.
      if (!session.isPaged) {
        updateIntervalMillis =
            TimeUnit.SECONDS.toMillis(
                transitConfig.getTransitTrackingParameters().refreshIntervalSeconds);
      } else {
        updateIntervalMillis = transitConfig.getTransitPagesParameters().refreshIntervalMillis;
      }
      cc refreshFuture =
          executor.a(this::refreshDirections, updateIntervalMillis, TimeUnit.MILLISECONDS);
      ResultFuture resultCallback = new ResultFuture<>();
      refreshFuture.a(new bl<>(refreshFuture, resultCallback), executor);
    }
  }

  /** Refreshes the route directions, so that departure times are up to date. */
  final void refreshDirections() {
    if (session.state != TripState.STARTED) {
      return;
    }

    Trip route = session.route;
    // A missing route throws here before anything is loaded, and this call schedules no further
    // refresh.
    if (route == null) {
      throw new NullPointerException();
    }

    en departuresToLoad = en.c();
    if (!session.tracker.isDone()) {
      // Collect the transit departures of the remaining segments.
      RouteState routeState = session.guidanceHost.stateHolder.getRouteState();
      TransitSegment step = routeState.getSegment();

      if (routeState instanceof RecurringTransitTrip) {
        step = step.nextSegment();
      }

      eh departureBuilder = en.g();

      while (true) {
        RouteStep routeStep = step.step;
        // The final step is never examined for a departure; the loop stops as soon as the current
        // step has no successor.
        if (routeStep.next == null) {
          // We reached the end of the route, stop loading with what we have
          break;
        }

        if (TransitModes.getTravelMode(routeStep) == TravelMode.TRANSIT) {
          departureBuilder.b(Departure.fromProtoWithParams(step.getDetails(), transitConfig));
        }

        step = step.nextSegment();
      }

      departuresToLoad = (en) departureBuilder.a();
    }

    // With nothing to load, the next round is scheduled at once, and a RecurringTransitTrip state
    // still gets its route reformatted with nw.b and no replace flag.
    if (departuresToLoad.isEmpty()) {
      scheduleRefresh();
      if (session.guidanceHost.stateHolder.getRouteState() instanceof RecurringTransitTrip) {
        applyRouteUpdate(route, (Map) nw.b, false);
      }
    } else {
      // Only paged sessions can request a replace event. Example: in the first round hasNewRoute
      // is false, so this is true; applyRouteUpdate then sets hasNewRoute and forces routeChanged
      // to false, so the next round sends false.
      boolean sendReplaceEvent = state.session.isPaged
          ? (state.routeChanged || !state.hasNewRoute)
          : false;
      transitTracker.loadCount++;
      cc departureFuture =
          directionsApi.loadDeparturesWithCache(departuresToLoad, sendReplaceEvent);

      // The callback keeps the route captured here, so applyRouteUpdate can tell whether the
      // session moved to another route while the load was pending.
      DirectionsCallback callback = new DirectionsCallback(this, route, sendReplaceEvent);
      departureFuture.a(new bl<>(departureFuture, callback), executor);
    }
  }

  /**
   * Applies departure times to the route directions and sets the result as the session's route.
   */
  final void applyRouteUpdate(
      Trip routeBeingUpdated, Map<Departure, TileDetails> departures, boolean replaceRoute) {
    // Check the trip is still started
    if (session.state != TripState.STARTED) {
      return;
    }

    // Ignore updates for a route that is no longer the current one.
    if (!routeBeingUpdated.equals(session.route)) {
      // A late result for a route that the session has since replaced is dropped; the callback
      // still schedules the next refresh.
      return;
    }

    // The tracker is done.
    if (session.tracker.isDone()) {
      return;
    }

    Trip results =
        routeFormatter.format(
            routeBeingUpdated, departures, session.guidanceHost.stateHolder.getRouteState());

    // The OR-assignment keeps hasNewRoute true once any applied update has carried the replace
    // flag.
    state.hasNewRoute |= replaceRoute;
    // Holds RouteService.isSameRoute for the formatted and original routes, but only for paged
    // updates without the replace flag; every other update resets it to false.
    state.routeChanged = state.session.isPaged && !replaceRoute
        ? RouteService.isSameRoute(results, routeBeingUpdated)
        : false;

    session.setRoute(results);
  }
}
