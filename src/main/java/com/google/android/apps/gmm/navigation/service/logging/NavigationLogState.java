/*
 * Mutable accumulator for navigation logging. It holds string-keyed counters, the most recent
 * location data, timing statistics and a running distance. Its fields are public and
 * unsynchronized, so callers must coordinate access themselves.
 */
package com.google.android.apps.gmm.navigation.service.logging;

import android.location.Location;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.ai.logging.FloatStatisticsTracker;
import com.google.common.c.dy;
import com.google.common.c.mn;

import javax.annotation.Nullable;

public class NavigationLogState
{
  /**
   * StateKeyComparator orders keys by the values it reads from this map.
   */
  public final mn<String> counters = new dy<String>(3);
  
  @Nullable
  public Location lastLocation;
  @Nullable
  public LocationFix lastPosition;
  public final FloatStatisticsTracker routeTimer = new FloatStatisticsTracker();
  public final FloatStatisticsTracker sessionTimer = new FloatStatisticsTracker();
  public final FloatStatisticsTracker bluetoothTimer = new FloatStatisticsTracker();
  public double totalDistance;
}
