/*
 * Turns the current route, step and step counters into a full event snapshot, then compares it
 * field by field with the snapshot kept from the previous call and returns only the fields that
 * differ. buildEvent reads the NavigationState and StepCounter shared at construction. It prefers
 * the passed route and step when present and falls back to state values otherwise. Every call that
 * passes the status check replaces lastEvent, so calls must come in event order, and the first
 * call reports every field.
 */
package com.google.android.apps.gmm.navigation.service.logging.clearcut;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStatus;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.metrics.MetricConverter;
import com.google.common.logging.event.ci;
import com.google.common.logging.event.cj;
import com.google.common.logging.event.ck;

/**
 * Builds event data and reports only the fields that changed since the previous event.
 */
final class EventDataBuilder {
  /**
   * Full snapshot from the previous successful buildEvent call; while null, every field counts as
   * changed.
   */
  @f.a.a_2 public ci lastEvent;
  private final NavigationParams params;
  private final NavigationState state;
  private final StepCounter stepCounter;

  EventDataBuilder(
      NavigationParams params,
      NavigationState state,
      StepCounter stepCounter) {
    this.params = params;
    this.state = state;
    this.stepCounter = stepCounter;
  }

  /**
   * Builds event data from the given data.
   *
   * @param route The current route, may be null.
   * @param step The current step, may be null.
   * @return The fields that changed since the previous event, or null if nothing changed or no
   *     route status is known.
   */
  @f.a.a_2
  final ci buildEvent(
      @f.a.a_2 Route route, @f.a.a_2 RouteStep step) {
    // With no known route status nothing is built and lastEvent stays as it was, so the next
    // comparison is still against the older snapshot.
    if (state.routeStatus == null) {
      return null;
    }

    cj eventBuilder = (cj) (bl) ci.a.a(br.e, null);

    // Each field is written together with its own bit in b: 1 status, 2 count, 4 index, 8 route
    // distance, 0x10 step index, 0x20 step distance; the delta below reuses the same bits.
    int count = stepCounter.count;
    eventBuilder.G();
    ci event = (ci) eventBuilder.b_3;
    event.b |= 2;
    event.h = count;
    int index = stepCounter.index;
    eventBuilder.G();
    event = (ci) eventBuilder.b_3;
    event.b |= 4;
    event.f = index;

    // Without a route, the state's route distance is used as stored, while a route's distance is
    // first converted with the configured units.
    if (route == null) {
      RouteStatus routeStatus = state.routeStatus;
      if (routeStatus == null) {
        throw new IllegalStateException();
      }
      int status = toProtoStatus(routeStatus);
      eventBuilder.G();
      event = (ci) eventBuilder.b_3;
      if (status == 0) {
        throw new NullPointerException();
      }
      event.b |= 1;
      event.d = status - 1;
      int stepIndex = state.stepIndex;
      eventBuilder.G();
      event = (ci) eventBuilder.b_3;
      event.b |= 0x10;
      event.g = stepIndex;
      int routeDistance = state.routeDistance;
      eventBuilder.G();
      event = (ci) eventBuilder.b_3;
      event.b |= 8;
      event.c = routeDistance;
    } else {
      int status = toProtoStatus(route.status);
      eventBuilder.G();
      event = (ci) eventBuilder.b_3;
      if (status == 0) {
        throw new NullPointerException();
      }
      event.b |= 1;
      event.d = status - 1;
      int stepIndex = route.stepIndex;
      eventBuilder.G();
      event = (ci) eventBuilder.b_3;
      event.b |= 0x10;
      event.g = stepIndex;
      int routeDistance = MetricConverter.toRouteMetric(params.units, route.distance);
      eventBuilder.G();
      event = (ci) eventBuilder.b_3;
      event.b |= 8;
      event.c = routeDistance;
    }

    // Step distance is set in both branches: converted from the step's meters when a step is
    // given, else copied from the state.
    if (step != null) {
      int stepDistance = MetricConverter.toStepMetric(params.units, step.distanceMeters);
      eventBuilder.G();
      event = (ci) eventBuilder.b_3;
      event.b |= 0x20;
      event.e = stepDistance;
    } else {
      int stepDistance = state.stepDistance;
      eventBuilder.G();
      event = (ci) eventBuilder.b_3;
      event.b |= 0x20;
      event.e = stepDistance;
    }

    cj changeBuilder = (cj) (bl) ci.a.a(br.e, null);
    ci previousEvent = lastEvent;
    ci current = (ci) eventBuilder.b_3;

    // A status for which ck.a returns 0 is replaced by ck.d on both sides, so two such values
    // compare equal and are not reported as a change.
    int currentStatus = ck.a(current.d);
    if (currentStatus == 0) {
      currentStatus = ck.d;
    }
    boolean statusChanged = previousEvent == null;
    if (!statusChanged) {
      int previousStatus = ck.a(previousEvent.d);
      if (previousStatus == 0) {
        previousStatus = ck.d;
      }
      statusChanged = currentStatus != previousStatus;
    }
    if (statusChanged) {
      changeBuilder.G();
      ci delta = (ci) changeBuilder.b_3;
      if (currentStatus == 0) {
        throw new NullPointerException();
      }
      delta.b |= 1;
      delta.d = currentStatus - 1;
    }

    // e.g. a count of 3 after a previous 2 puts 3 and bit 2 into the delta, while an unchanged
    // index of 5 is left out.
    if (previousEvent == null || current.h != previousEvent.h) {
      changeBuilder.G();
      ci delta = (ci) changeBuilder.b_3;
      delta.b |= 2;
      delta.h = current.h;
    }

    if (previousEvent == null || current.f != previousEvent.f) {
      changeBuilder.G();
      ci delta = (ci) changeBuilder.b_3;
      delta.b |= 4;
      delta.f = current.f;
    }

    if (previousEvent == null || current.c != previousEvent.c) {
      changeBuilder.G();
      ci delta = (ci) changeBuilder.b_3;
      delta.b |= 8;
      delta.c = current.c;
    }

    if (previousEvent == null || current.g != previousEvent.g) {
      changeBuilder.G();
      ci delta = (ci) changeBuilder.b_3;
      delta.b |= 0x10;
      delta.g = current.g;
    }

    if (previousEvent == null || current.e != previousEvent.e) {
      changeBuilder.G();
      ci delta = (ci) changeBuilder.b_3;
      delta.b |= 0x20;
      delta.e = current.e;
    }

    // The full snapshot is saved before the delta is returned, so the next call diffs against this
    // event even when this one is reported as unchanged.
    lastEvent = (ci) eventBuilder.L();

    ci change = (ci) changeBuilder.L();

    // A delta equal to ci.a is returned as null, which is the documented nothing-changed result.
    return change.equals(ci.a) ? null : change;
  }

  /**
   * Maps a route status to its logging enum value.
   */
  private static int toProtoStatus(RouteStatus result) {
    // The mapping depends on declaration order: ordinals 0, 1 and 2 give ck.b, ck.c and ck.a, and
    // any later constant gives ck.d, so reordering RouteStatus changes the logged values.
    switch (result.ordinal()) {
      case 0:
        return ck.b;
      case 1:
        return ck.c;
      case 2:
        return ck.a;
      default:
        return ck.d;
    }
  }
}
