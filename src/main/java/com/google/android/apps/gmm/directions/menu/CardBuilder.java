/*
 * Turns a route's steps into SummarySection objects, one per destination, each holding the
 * DirectionsCard objects for the steps leading to it. buildCards walks the steps once, collecting
 * cards in a builder and closing a section at each destination maneuver or at the final step.
 * attachDisplay later gives every section the same view model.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;

import com.google.android.apps.gmm.directions.avoidance.DirectionsCard;
import com.google.android.apps.gmm.directions.avoidance.DirectionsCardFactory;
import com.google.android.apps.gmm.directions.avoidance.SummarySection;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.collect.ImmutableList;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing2.ManeuverType;

import java.util.List;

import javax.annotation.Nullable;

/** logic for generating cards for every step in a route */
public final class CardBuilder {

  /**
   * Creates one section of step cards for each destination of the given route. Returns an empty
   * list when there is no route or it has no steps.
   */
  public static ImmutableList<SummarySection> buildCards(
      Context context,
      DirectionsCardFactory directionsCardFactory,
      @Nullable Route route,
      DistanceFormatter distanceFormatter,
      ClickActionFactory clickFactory,
      OverlayManager applier,
      boolean hasMapToggle,
      boolean isMyLocationVisible,
      boolean isDirectionsList) {
    ImmutableList.Builder<SummarySection> directIt = ImmutableList.builder();
    if (route == null) {
      return directIt.build();
    }
    DistanceUnit distanceUnit = route.distanceUnit;
    RouteStep[] steps = route.steps;
    Waypoint[] waypoints = route.waypoints;
    // The route header label is passed to every card created below.
    String str = route.info.header.label;

    if (steps.length == 0) {
      return directIt.build();
    }
    ImmutableList.Builder<DirectionsCard> cards = ImmutableList.builder();
    // The optional my-location card uses the first waypoint, the first step and mode 1, and opens
    // the first section. If building it throws, the exception is passed to the reporting call and
    // the step cards are still built.
    if (isMyLocationVisible) {
      try {
        Waypoint waypoint = route.waypoints[0];
        RouteStep step = steps[0];
        cards.add(DirectionsCard.createMyLocationCard(directionsCardFactory, waypoint, step, str,
            hasMapToggle, clickFactory.createAction(step, 1)));
      } catch (Exception e) {
        com.google.j.a.a.a.a.a_2.a.a(e);
      }
    }
    // nextDestination counts closed sections. It indexes the waypoint whose completed flag sets
    // the card mode, and plus one, the waypoint that labels the section. Example: steps s0, s1
    // (DESTINATION), s2, s3 with waypoints w0 to w2 give a w1 section holding s0 and s1, then a w2
    // section holding s2 and s3.
    int nextDestination = 0;
    RouteStep lastStep = steps[steps.length - 1];
    for (RouteStep routeStep : steps) {
      int cardMode =
          waypoints[nextDestination].completed ? CardMode.MODE_LAST : CardMode.MODE_MIDDLE;
      // In a directions list, steps whose current waypoint is completed get no card, but their
      // section is still emitted, possibly empty.
      if (!isDirectionsList || cardMode != CardMode.MODE_LAST) {
        cards.add(
            DirectionsCard.createCard(
                context,
                directionsCardFactory,
                routeStep,
                str,
                distanceFormatter,
                distanceUnit,
                applier,
                hasMapToggle,
                clickFactory.createAction(routeStep, cardMode),
                isDirectionsList));
      }

      if (routeStep.maneuverType == ManeuverType.DESTINATION || routeStep == lastStep) {
        directIt.add(
            new SummarySection(
                context,
                waypoints[nextDestination + 1].getLabel(true),
                nextDestination,
                cards.build()));
        // A fresh builder starts each section, so cards never carry over between destinations.
        cards = ImmutableList.builder();
        nextDestination++;
      }
    }
    return directIt.build();
  }

  /** Attaches the given view model to all the given sections. */
  public static void attachDisplay(List<SummarySection> modifiedRoutes, ViewModel appliesTo) {
    for (SummarySection section : modifiedRoutes) {
      // Each section's display field is overwritten in place; the list itself is not changed.
      section.display = appliesTo;
    }
  }
}
