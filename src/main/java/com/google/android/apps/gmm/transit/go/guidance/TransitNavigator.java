/*
 * Owns the current guidance state for one route. It starts from a state created for the route's
 * first segment, and that state is replaced whenever the StateChangeListener built here receives a
 * different one. The arrival estimate starts from the clock and walks the remaining segments from
 * the current outcome, adding each duration and moving forward to any later transit departure. The
 * tracking answers read the same state: readiness depends on walking and on how near the next
 * transit start is, and the index comes from the current segment or, at the end, from the first
 * leg's step count.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.directions.departure.DepartureListBuilder;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.transit.go.tracking.TrackingConditions;
import com.google.android.apps.gmm.transit.go.tracking.TransitTracker;
import com.google.android.apps.gmm.transit.go.trip.RecurringTransitTrip;
import com.google.android.apps.gmm.transit.go.trip.RouteState;
import com.google.android.apps.gmm.transit.go.trip.ScheduledTransitTrip;
import com.google.android.apps.gmm.transit.go.trip.TransitModes;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.apps.gmm.transit.go.model.TravelOptions;
import com.google.android.apps.gmm.transit.go.reporting.Reporter;
import com.google.android.apps.gmm.transit.go.screenstate.CallbackDispatcher;
import com.google.android.libraries.time.Clock;
import com.google.common.a.ca;
import org.b.a.ag;
import org.b.a.u;

import java.util.concurrent.TimeUnit;

/**
 * Holds the current guidance state and answers tracking queries about it.
 */
public class TransitNavigator implements TrackingConditions {
  private final Clock clock;
  public final CallbackDispatcher host;
  public final Route route;
  public final Reporter transitConfig;
  public final dagger.b_2<TransitTracker> stepsProvider;
  public final TravelOptions travelOptions;
  public GuidanceState state;
  /**
   * Created during field initialisation, before the constructor body runs, so the initial state
   * below can already report to this navigator.
   */
  public final ca<GuidanceState> stateListener = new StateChangeListener(this);

  @f.b.a_2 public TransitNavigator(AppModule stateModule, CallbackDispatcher nav, Route route,
      Reporter logConfig, dagger.b_2<TransitTracker> steps, TravelOptions travelOptions,
      DepartureListBuilder departures, Clock clock) {
    this.host = nav;
    this.route = route;
    this.transitConfig = logConfig;
    this.stepsProvider = steps;
    this.travelOptions = travelOptions;
    this.clock = clock;
    // route.segments[0] must exist. The first state gets the shared stateListener, so its later
    // notifications replace this field.
    this.state = stateModule.create(
        stateListener, TransitSegment.create(route.segments[0], travelOptions, departures));
  }

  /** Returns the estimated arrival time for the trip. */
  final u computeArrivalTime() {
    GuidanceState state1 = this.state;
    RouteState routeState = state1.getOutcome();
    TransitSegment step = routeState.getSegment();
    u result = new u(clock.currentTimeMillis());
    // A trip in progress adds its remaining delay to now and skips its own segment. For any other
    // outcome, the loop below starts at the current segment itself.
    if (routeState instanceof RecurringTransitTrip || routeState instanceof ScheduledTransitTrip) {
      ag delay = routeState.getDelay();
      if (delay != null) {
        long delayMillis = delay.b();
        if (delayMillis != 0L) {
          long millis = org.b.a.b.aa.c.a(result.a, delayMillis, 1);
          // A new instant is built only when the sum differs from the current estimate, so a zero
          // delay leaves the result unchanged.
          if (millis != result.a) {
            result = new u(millis);
          }
        }
      }
      step = step.next();
    }
    // Stops at the segment whose route step has no successor, so the final segment's duration is
    // never added.
    while (step.routeStep.next != null) {
      if (TransitModes.getTravelMode(step.routeStep) == com.google.maps.routing.guidance.mode.TravelMode.TRANSIT) {
        u departure = step.getDepartureTime();
        if (departure != null) {
          long time = org.b.a.g_2.a(result);
          // Waiting for a ride: if the departure is later than the running estimate, the estimate
          // jumps to it. For example, an estimate 5 minutes out and a departure 12 minutes out
          // gives the departure, and the ride's duration is added after that.
          if (departure.c() > time) {
            result = departure;
          }
        } else {
          step.getTransitStep();
        }
      }
      ag delay = step.getDuration();
      if (delay != null) {
        long delayMillis = delay.b();
        if (delayMillis != 0L) {
          long millis = org.b.a.b.aa.c.a(result.a, delayMillis, 1);
          if (millis != result.a) {
            result = new u(millis);
          }
        }
      }
      step = step.next();
    }
    return result;
  }

  @Override
  public final boolean isReady() {
    // Only a walking state can be ready. With no following segment, or when the next segment is
    // not TRANSIT, the answer is true.
    if (!state.isWalkStep()) {
      return false;
    }
    GuidanceState state1 = state;
    TransitSegment step = state1.getOutcome().getSegment();
    if (step.routeStep.next != null) {
      TransitSegment next = step.next();
      com.google.maps.routing.guidance.mode.TravelMode mode = TransitModes.getTravelMode(next.routeStep);
      if (!mode.equals(com.google.maps.routing.guidance.mode.TravelMode.TRANSIT)) {
        return true;
      }
      // The window is strictly within two minutes either side of the next start. For example, a
      // start 90 s ahead gives 90,000 < 120,000, so the answer is false; a start 3 minutes ahead
      // or 3 minutes past gives true.
      long deadline = TimeUnit.MINUTES.toMillis(2);
      u arrival = next.getStartTime();
      long now = System.currentTimeMillis();
      long remaining = arrival.a - now;
      if (remaining < deadline && remaining > -deadline) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int getCurrentIndex() {
    GuidanceState state1 = state;
    TransitSegment step = state1.getTravelStep();
    // Mid-route, the index is the current segment's transit step index. At the final segment it is
    // the size of the first leg's step list.
    if (step.routeStep.next != null) {
      return step.getTransitStep().stepIndex;
    }
    Route2 route2 = route.transitRoute;
    // Reaching the final segment requires transitRoute; a null value throws.
    if (route2 == null) {
      throw new NullPointerException();
    }
    return route2.legs[0].details.steps.size();
  }

}
