/*
 * Declares a chained builder for one commute end: callers set the alias type, feature, point,
 * current-location flag and name, then call build.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.maps.proto.OptionTypes;
import javax.annotation.Nullable;

/**
 * Builder for {@link CommuteWaypointBase}; each setter returns the builder.
 */
public abstract class CommuteWaypointBuilderBase {
  public abstract CommuteWaypointBuilderBase setAliasType(@Nullable OptionTypes aliasType);

  public abstract CommuteWaypointBuilderBase setFeatureId(@Nullable FeatureId featureId);

  public abstract CommuteWaypointBuilderBase setLatLng(@Nullable LatLng2 latLng);

  /**
   * build depends on this being called, even with false.
   */
  public abstract CommuteWaypointBuilderBase setUseCurrentLocation(boolean useCurrentLocation);

  /**
   * Unlike the other object setters, name carries no Nullable mark.
   */
  public abstract CommuteWaypointBuilderBase setName(String name);

  /** Throws when useCurrentLocation was never set. */
  public abstract CommuteWaypointBase build();
}
