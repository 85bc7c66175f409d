/*
 * Declares callbacks for a route and route point, the same with a direction flag, and a reset.
 */
package com.google.android.apps.gmm.pulse.listeners;

import com.google.android.apps.gmm.map.geometry.RoutePoint;
import com.google.android.apps.gmm.map.routing.trip.Route;

public interface StepListener {
  void onStep(Route route, RoutePoint routePoint);

  void onStepAnimated(Route route, RoutePoint routePoint, boolean forward);

  void onReset();
}
