package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.maps.proto.OptionTypes;
import javax.annotation.Nullable;

/**
 * One end of a commute: an aliased place, a feature, a point or the current location.
 */
public abstract class CommuteWaypointBase {
  @Nullable
  public abstract OptionTypes getAliasType();

  @Nullable
  public abstract FeatureId getFeatureId();

  @Nullable
  public abstract LatLng2 getLatLng();

  public abstract boolean isUseCurrentLocation();

  @Nullable
  public abstract String getName();
}
