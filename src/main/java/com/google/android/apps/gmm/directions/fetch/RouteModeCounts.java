/*
 * Holds a per-AvoidType count map together with a mutable enabled flag.
 */
package com.google.android.apps.gmm.directions.fetch;

import com.google.android.apps.gmm.directions.options.model.AvoidType;

import java.util.EnumMap;

public final class RouteModeCounts {

  public final EnumMap<AvoidType, Integer> travelModeCounts;
  public boolean enabled;

  public RouteModeCounts(EnumMap<AvoidType, Integer> modeCounts, boolean enableAllModes) {
    // The counts are copied into a new EnumMap, so later changes to the caller's map do not show
    // here. A null map makes putAll throw.
    travelModeCounts = new EnumMap<>(AvoidType.class);
    travelModeCounts.putAll(modeCounts);
    enabled = enableAllModes;
  }
}
