/*
 * Filters and tests a driving destinations route list against a location condition. filter drops
 * the whole list when its own options fail. It then rebuilds the items list from copies, keeping
 * only destinations whose options pass, and within each destination keeps the directions summary
 * only if its options pass too. matches returns true at the first passing check among the list,
 * each destination and each present directions summary. Missing options are replaced by
 * TripPlan.DEFAULT_INSTANCE at every level.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.maps.eval.EvalContext;
import com.google.maps.proto.RequestInfo2;
import com.google.maps.proto.RequestInfoBuilder2;
import com.google.maps.proto.ResultItem;
import com.google.maps.proto.RouteList3;
import com.google.maps.proto.RouteListBuilder3;
import com.google.maps.routing.summary.TripPlan;

/** Validates/filters card data for driving destinations. */
final class DrivingDestinationsValidator
    implements ContentValidator {

  /**
   * Stateless singleton returned by ValidatorFactory for request type ordinal 20.
   */
  public static final DrivingDestinationsValidator INSTANCE = new DrivingDestinationsValidator();

  @Override
  @f.a.a_2
  public df filter(
      df proto, Condition condition, EvalContext context) {
    RouteList3 routeList = (RouteList3) proto;
    // A false result returns null straight away, and no destination is examined.
    boolean success =
        condition.matches(
            routeList.options == null ? TripPlan.DEFAULT_INSTANCE : routeList.options,
            context, "DRIVING_DESTINATIONS");
    if (!success) {
      return null;
    }
    // Start from a builder holding a copy of the route list.
    bl routeListCopy = (bl) RouteList3.DEFAULT_INSTANCE.a(br.e, null);
    routeListCopy.G();
    bk routeListInstance = routeListCopy.b_3;
    ds.a.a(routeListInstance.getClass()).b(routeListInstance, routeList);
    RouteListBuilder3 RouteList3Builder = (RouteListBuilder3) routeListCopy;
    RouteList3Builder.G();
    ((RouteList3) RouteList3Builder.b_3).items = RouteList3.O();
    for (RequestInfo2 destination : routeList.items) {
      // The label is recomputed on each pass because the directions summary step extends it.
      // Without that, a second destination would be tested under
      // DRIVING_DESTINATIONS.destination.directions_summary.
      String contentLabel = String.format("%s.%s", "DRIVING_DESTINATIONS", "destination");
      destination = condition.matches(
          destination.options == null ? TripPlan.DEFAULT_INSTANCE : destination.options,
          context, contentLabel) ?
          destination : null;
      // A failing destination is skipped entirely, so neither it nor its summary reaches the
      // result.
      if (destination != null) {
        bl destinationCopy = (bl) RequestInfo2.DEFAULT_INSTANCE.a(br.e, null);
        destinationCopy.G();
        bk destinationInstance = destinationCopy.b_3;
        ds.a.a(destinationInstance.getClass()).b(destinationInstance, destination);
        RequestInfoBuilder2 RequestInfo2Builder = (RequestInfoBuilder2) destinationCopy;
        RequestInfo2Builder.G();
        RequestInfo2 clearedDestination = (RequestInfo2) RequestInfo2Builder.b_3;
        // The copy's primary and bit 8 of kind are cleared together and restored only when the
        // summary passes, so a failing summary leaves the destination with neither.
        clearedDestination.primary = null;
        clearedDestination.kind &= ~8;
        if ((destination.kind & 8) == 8) {
          ResultItem directionsSummary = destination.primary == null ?
              ResultItem.DEFAULT_INSTANCE :
              destination.primary;
          // The summary is evaluated under DRIVING_DESTINATIONS.destination.directions_summary.
          contentLabel = String.format("%s.%s", contentLabel, "directions_summary");
          directionsSummary = condition.matches(
              directionsSummary.options == null
                  ? TripPlan.DEFAULT_INSTANCE
                  : directionsSummary.options,
              context,
              contentLabel) ?
              directionsSummary :
              null;
          if (directionsSummary != null) {
            RequestInfo2Builder.G();
            RequestInfo2 filteredDestination = (RequestInfo2) RequestInfo2Builder.b_3;
            if (directionsSummary == null) {
              throw new NullPointerException();
            }
            filteredDestination.primary = directionsSummary;
            filteredDestination.kind |= 8;
          }
        }
        // The rebuilt destination is appended to the list copy only when L() yields non-null. If
        // a() on the copy's items reports false, the list is first replaced through bk.a.
        destination = (RequestInfo2) RequestInfo2Builder.L();
        if (destination != null) {
          RouteList3Builder.G();
          RouteList3 filteredRouteList = (RouteList3) RouteList3Builder.b_3;
          if (destination == null) {
            throw new NullPointerException();
          }
          if (!filteredRouteList.items.a()) {
            filteredRouteList.items = bk.a(filteredRouteList.items);
          }
          filteredRouteList.items.add(destination);
        }
      }
    }
    // Returns the rebuilt list; this point is reached only after the root options passed.
    routeList = (RouteList3) RouteList3Builder.L();
    return routeList;
  }

  /**
   * Unlike filter, a failing root does not end the search. Each destination and then its
   * directions summary are tried in order, returning true at the first pass.
   */
  @Override
  public boolean matches(
      df proto, TriggerEvaluator evaluator, EvalContext evalContext) {
    RouteList3 routeList = (RouteList3) proto;
    if (evaluator.matches(
        routeList.options == null ? TripPlan.DEFAULT_INSTANCE : routeList.options,
        evalContext,
        "DRIVING_DESTINATIONS")) {
      return true;
    }
    for (RequestInfo2 destination : routeList.items) {
      String contentLabel = String.format("%s.%s", "DRIVING_DESTINATIONS", "destination");
      boolean matches = evaluator.matches(
          destination.options == null ? TripPlan.DEFAULT_INSTANCE : destination.options,
          evalContext, contentLabel);
      if (matches == true) {
        return true;
      }
      // The summary is consulted only when bit 8 of kind is set, the same flag filter restores
      // alongside primary.
      if ((destination.kind & 8) == 8) {
        ResultItem directionsSummary = destination.primary == null ?
            ResultItem.DEFAULT_INSTANCE :
            destination.primary;
        contentLabel = String.format("%s.%s", contentLabel, "directions_summary");
        matches = evaluator.matches(
            directionsSummary.options == null
                ? TripPlan.DEFAULT_INSTANCE
                : directionsSummary.options,
            evalContext, contentLabel);
        if (matches == true) {
          return true;
        }
      }
    }
    // Also the result for an empty items list when the root fails.
    return false;
  }
}
