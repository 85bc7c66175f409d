/*
 * Abstract accessors for a maneuver type, a trip summary and a highlight flag, which subclasses
 * supply.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.routing.trip.TripSummary;
import com.google.maps.routing2.ManeuverType;

public abstract class StyleParams {

  public abstract ManeuverType kind();

  public abstract TripSummary style();

  public abstract boolean isHighlighted();
}
