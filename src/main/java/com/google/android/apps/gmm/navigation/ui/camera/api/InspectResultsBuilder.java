/*
 * Collects the settings for showing result points on the map, one of them picked by index, and
 * records the camera params to return to afterwards. build() runs validate() before creating
 * InspectResultsParams. validate() fixes the mode, replaces a null target list with an empty one,
 * and reduces the return params to a FOLLOWING or OVERVIEW state.
 */
package com.google.android.apps.gmm.navigation.ui.camera.api;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.collect.ImmutableList;

/**
 * Builder class that allows configuring and creating {@link InspectResultsParams} objects.
 */
public final class InspectResultsBuilder<T extends InspectResultsBuilder<T>>
    extends CameraParamsBuilder<T> {

  public CameraParams previousCameraParameters;

  public ImmutableList<WorldPoint> targets;

  public int selectedIndex;

  public boolean showPlaces;

  public InspectResultsBuilder() {
  }

  public InspectResultsBuilder(CameraParams cameraParams) {
    super(cameraParams);
    if (cameraParams instanceof InspectResultsParams) {
      InspectResultsParams inspectCamera = (InspectResultsParams) cameraParams;
      this.showPlaces = inspectCamera.showPlaces;
      this.previousCameraParameters = inspectCamera.previousCameraParameters;
      this.targets = inspectCamera.targets;
      this.selectedIndex = inspectCamera.selectedIndex;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final void validate() {
    super.validate();
    // Both results modes are accepted; any other mode is logged and replaced with the
    // WITH_LOCATION variant.
    if (this.mode != CameraMode.INSPECT_RESULTS_ON_MAP_WITH_LOCATION
        && this.mode != CameraMode.INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION) {
      Logger.wtf("CameraMode should be INSPECT_RESULTS_ON_MAP_WITH(OUT)_LOCATION but was %s.",
          this.mode);
      this.mode = CameraMode.INSPECT_RESULTS_ON_MAP_WITH_LOCATION;
    }
    if (this.targets == null) {
      this.targets = ImmutableList.of();
    }

    // Unwrap to deepest level of parameters.
    while (this.previousCameraParameters instanceof InspectResultsParams) {
      // Walking the chain keeps results-in-results from nesting. If previous is results params A,
      // whose own previous is FOLLOWING params F, the loop leaves F, so returning skips A.
      this.previousCameraParameters =
          ((InspectResultsParams) this.previousCameraParameters).previousCameraParameters;
    }
    if (this.previousCameraParameters == null) {
      // Without previous parameters, fall back to default FOLLOWING parameters.
      this.previousCameraParameters = new CameraParamsBuilder().build();
    } else if (this.previousCameraParameters.mode != CameraMode.FOLLOWING
        && this.previousCameraParameters.mode != CameraMode.OVERVIEW) {
      /*
       * Only FOLLOWING and OVERVIEW are compatible with INSPECT_RESULTS.
       * Everything else must be cloned and reverted to a FOLLOWING state.
       */
      CameraParamsBuilder builder = new CameraParamsBuilder(this.previousCameraParameters);
      // Only the mode is reset; bearing, lockHeading and animate of the previous params carry over
      // into the new FOLLOWING params.
      builder.mode = CameraMode.FOLLOWING;
      this.previousCameraParameters = builder.build();
    }
  }

  @Override
  public final CameraParams build() {
    validate();
    return new InspectResultsParams(this);
  }

}
