/*
 * Extends the camera parameters with the points to show, the selected one and the camera state to
 * go back to. Construction requires both references, and toBuilder returns an
 * InspectResultsBuilder so these fields carry over.
 */
package com.google.android.apps.gmm.navigation.ui.camera.api;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

/**
 * The parameters needed to inspect search results on the map, with the parameters to return to
 * when the inspection ends.
 */
public class InspectResultsParams extends CameraParams {

  public final CameraParams previousCameraParameters;

  public final ImmutableList<WorldPoint> targets;

  public final int selectedIndex;

  public final boolean showPlaces;

  /** Constructor for builder chaining. */
  protected InspectResultsParams(InspectResultsBuilder<?> builder) {
    super(builder);
    // Only the two references are required; selectedIndex and showPlaces take whatever the builder
    // holds.
    if (builder.previousCameraParameters == null || builder.targets == null) {
      throw new NullPointerException();
    }
    this.previousCameraParameters = builder.previousCameraParameters;
    this.targets = builder.targets;
    this.selectedIndex = builder.selectedIndex;
    this.showPlaces = builder.showPlaces;
  }

  @Override
  protected final MoreObjects.ToStringHelper addFields() {
    return super.addFields()
        .add("previousCameraParameters", previousCameraParameters)
        .add("targets", targets)
        .add("selectedIndex", selectedIndex)
        .add("showPlaces", showPlaces);
  }

  @Override
  public final CameraParamsBuilder toBuilder() {
    // The declared type is CameraParamsBuilder, so a caller that needs the result fields must cast
    // the builder.
    return new InspectResultsBuilder(this);
  }
}
