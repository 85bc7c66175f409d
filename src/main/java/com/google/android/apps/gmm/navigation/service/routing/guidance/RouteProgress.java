/*
 * Immutable snapshot of steps, a route message and a timestamp. The constructor requires route.d
 * to be less than steps.size(). Example: with 4 steps, d may be 0 to 3, while 4 throws
 * IllegalStateException.
 */
package com.google.android.apps.gmm.navigation.service.routing.guidance;

import com.google.android.apps.gmm.map.routing.trip.RenderEngine;
import com.google.au.proto.bde;

public final class RouteProgress {

  public final RenderEngine<SeriesPoint> steps;
  public final bde route;
  public final long timestamp;

  public RouteProgress(RenderEngine<SeriesPoint> steps, bde route, long timestamp){
    if (route.d>=steps.size()){
      throw new IllegalStateException();
    }
    this.steps = steps; this.route = route;
    this.timestamp = timestamp;
  }

}
