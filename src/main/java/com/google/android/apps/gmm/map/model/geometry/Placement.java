package com.google.android.apps.gmm.map.model.geometry;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.proto.LoggingMetadata;

/**
 * Where a tapped label or marker sits and what its tap logs: the label's anchor, the point that
 * was tapped, and the feature's id, location and logging metadata.
 */
public final class Placement {
  public final WorldPoint anchor;
  @f.a.a_2
  public final WorldPoint clickPoint;
  @f.a.a_2
  public final FeatureId featureId;
  /** True for traffic incidents and map items, which log with the incident data. */
  public final boolean isIncident;
  public final FeatureLocation featureLocation;
  public final LoggingMetadata loggingMetadata;

  public Placement(WorldPoint anchor, @f.a.a_2 WorldPoint clickPoint,
      @f.a.a_2 FeatureId featureId, boolean isIncident, FeatureLocation featureLocation,
      LoggingMetadata loggingMetadata) {
    this.anchor = anchor;
    this.clickPoint = clickPoint;
    this.featureId = featureId;
    this.isIncident = isIncident;
    this.featureLocation = featureLocation;
    this.loggingMetadata = loggingMetadata;
  }
}
