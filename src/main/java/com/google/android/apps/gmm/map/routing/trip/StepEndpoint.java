package com.google.android.apps.gmm.map.routing.trip;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

/** A place where a {@link RouteStep} starts or ends: its name, feature and point on the route. */
public final class StepEndpoint {
  public final String name;
  public final FeatureId featureId;
  public final WorldPoint location;
  /** The index of the route segment the endpoint is on. */
  public final int segmentIndex;
  /** The index in the route's polyline of the endpoint's point. */
  public final int pointIndex;

  public StepEndpoint(String name, FeatureId featureId, WorldPoint location, int segmentIndex,
      int pointIndex) {
    this.name = name;
    this.featureId = featureId;
    this.location = location;
    this.segmentIndex = segmentIndex;
    this.pointIndex = pointIndex;
  }
}
