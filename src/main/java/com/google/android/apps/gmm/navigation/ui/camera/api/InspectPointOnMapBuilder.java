package com.google.android.apps.gmm.navigation.ui.camera.api;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.shared.util.Logger;

/**
 * Builder class that allows configuring and creating {@link InspectPointOnMapParams} objects.
 */
public final class InspectPointOnMapBuilder<T extends InspectPointOnMapBuilder<T>>
    extends CameraParamsBuilder<T> {

  public CameraParams previousCameraParameters;

  public WorldPoint target;

  public InspectPointOnMapBuilder() {
  }

  public InspectPointOnMapBuilder(CameraParams cameraParams) {
    super(cameraParams);
    // From any other parameter type, the target and previous parameters start as null and are
    // settled in validate().
    if (cameraParams instanceof InspectPointOnMapParams) {
      InspectPointOnMapParams inspectCamera = (InspectPointOnMapParams) cameraParams;
      this.previousCameraParameters = inspectCamera.previousCameraParameters;
      this.target = inspectCamera.target;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final void validate() {
    super.validate();

    if (this.mode != CameraMode.INSPECT_POINT_ON_MAP) {
      Logger.wtf("CameraMode should be INSPECT_POINT_ON_MAP but was %s.", this.mode);
      this.mode = CameraMode.INSPECT_POINT_ON_MAP;
    }
    // Only logged here; the InspectPointOnMapParams constructor then throws.
    if (this.target == null) {
      Logger.wtf("Target should not be null.");
    }

    // Unwrap to deepest level INSPECT_POINT_ON_MAP parameters.
    while (this.previousCameraParameters instanceof InspectPointOnMapParams) {
      // Collapses nested inspections. For example, FOLLOWING <- P1 <- P2 resolves to the FOLLOWING
      // parameters, so leaving P2 returns to the state before P1.
      this.previousCameraParameters =
          ((InspectPointOnMapParams) this.previousCameraParameters).previousCameraParameters;
    }
    if (this.previousCameraParameters == null) {
      // Without previous parameters, fall back to default FOLLOWING parameters.
      this.previousCameraParameters = new CameraParamsBuilder().build();
    } else if (this.previousCameraParameters.mode != CameraMode.FOLLOWING
        && this.previousCameraParameters.mode != CameraMode.OVERVIEW) {
      /*
       * Only FOLLOWING and OVERVIEW are compatible with INSPECT_POINT_ON_MAP.
       * Everything else must be cloned and reverted to a FOLLOWING state.
       */
      CameraParamsBuilder builder = new CameraParamsBuilder(this.previousCameraParameters);
      // Bearing, lockHeading and animate are kept from the previous parameters; only the mode
      // changes.
      builder.mode = CameraMode.FOLLOWING;
      this.previousCameraParameters = builder.build();
    }
  }

  @Override
  public final CameraParams build() {
    // Must run before the constructor, which throws if the previous parameters are still null.
    validate();
    return new InspectPointOnMapParams(this);
  }
}
