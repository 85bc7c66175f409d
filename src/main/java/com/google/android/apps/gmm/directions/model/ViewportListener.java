/*
 * Callbacks for a selected route step and for a viewport change given as two ints; DirectionsView
 * inherits both.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;

public abstract interface ViewportListener
{
  public abstract void onStepSelected(RouteStep paramRouteStep);
  
  public abstract void onViewportChanged(int paramInt1, int paramInt2);
}
