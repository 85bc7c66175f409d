package com.google.android.apps.gmm.directions.commute.setup.data;

import com.google.android.apps.gmm.map.geometry.FeatureId;

/**
 * Data struct containing the FeatureId for a station.
 */
public abstract class StationBase {
  public abstract FeatureId getFeatureId();
}
