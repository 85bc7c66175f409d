/*
 * Declares the accessors a trip summary subclass must supply: a name, start and end times as
 * longs, a FeatureId and a WorldPoint.
 */
package com.google.android.apps.gmm.map.routing.trip;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

public abstract class TripSummary {

  public abstract FeatureId getRouteDistance();

  public abstract String getName();

  public abstract WorldPoint getLeg();

  public abstract long getStartTime();

  public abstract long getEndTime();
}
