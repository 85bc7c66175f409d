/*
 * Interface for guidance operations. Implementations take and drop RouteStepsListener callbacks,
 * handle or dismiss arbitrary event objects, update waypoint markers, show a prompt for a trip at
 * a step index, and answer whether a prompt exists, output is muted or guidance is active. They
 * also show a single alert or a list of routes, each with an optional DismissListener.
 */
package com.google.android.apps.gmm.car.navigation.guidance.callbacks;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.c.en;
import com.google.maps.entity.routing.DirectionsOptions;

import java.util.List;

/**
 * Guidance operations exposed through {@link GuidanceComponents}.
 */
public interface GuidanceListener {
  void addStepListener(RouteStepsListener listener);

  void removeStepListener(RouteStepsListener listener);

  void handleEvent(Object event);

  void dismissEvent(Object event);

  void updateMarkers(@f.a.a_2 List<Waypoint> waypoints);
  
  void showPrompt(Trip trip, int currentStepIndex);

  boolean hasPrompt();

  boolean isMuted();

  boolean isActive();

  void resetPrompts();

  boolean tryShowAlert(PlaceListItem alert, RouteDetails details,
      @f.a.a_2 DirectionsOptions transitSession,
      @f.a.a_2 DismissListener listener);

  void showRoutes(en<PlaceListItem> routes, int fastestRouteIndex,
      @f.a.a_2 DismissListener listener);
}
