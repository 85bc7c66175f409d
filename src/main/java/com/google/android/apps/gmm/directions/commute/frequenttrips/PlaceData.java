package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.api.geometry.LatLng2;
import com.google.common.base.Optional;

/**
 * Optional location data of a commute place: its latLng and its feature id.
 */
public abstract class PlaceData {

  /**
   * Either value may be absent independently of the other.
   */
  public abstract Optional<LatLng2> getLatLng();

  public abstract Optional<FeatureId> getFeatureId();

}
