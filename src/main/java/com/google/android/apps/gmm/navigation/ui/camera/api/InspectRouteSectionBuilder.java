package com.google.android.apps.gmm.navigation.ui.camera.api;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.collect.ImmutableList;

/**
 * Builder class that allows configuring and creating {@link InspectRouteSectionParams} objects.
 */
public final class InspectRouteSectionBuilder<T extends InspectRouteSectionBuilder<T>>
    extends CameraParamsBuilder<T> {

  /**
   * Final, but still appendable. Sections copied from existing parameters come first, and later
   * additions follow them.
   */
  public final ImmutableList.Builder<RouteSection> sections = ImmutableList.builder();

  public CameraParams previousCameraParameters;

  public InspectRouteSectionBuilder() {
  }

  public InspectRouteSectionBuilder(CameraParams cameraParams) {
    super(cameraParams);
    if (cameraParams instanceof InspectRouteSectionParams) {
      InspectRouteSectionParams inspectCamera = (InspectRouteSectionParams) cameraParams;
      this.sections.addAll(inspectCamera.sections);
      this.previousCameraParameters = inspectCamera.previousCameraParameters;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final void validate() {
    super.validate();
    if (this.mode != CameraMode.INSPECT_ROUTE_SECTION) {
      Logger.wtf("CameraMode should be INSPECT_ROUTE_SECTION but was %s.", this.mode);
      this.mode = CameraMode.INSPECT_ROUTE_SECTION;
    }

    // Unwrap to deepest level of parameters.
    while (this.previousCameraParameters instanceof InspectRouteSectionParams) {
      this.previousCameraParameters =
          ((InspectRouteSectionParams) this.previousCameraParameters).previousCameraParameters;
    }
    if (this.previousCameraParameters == null) {
      // Without previous parameters, fall back to default FOLLOWING parameters.
      this.previousCameraParameters = new CameraParamsBuilder().build();
    } else if (this.previousCameraParameters.mode != CameraMode.FOLLOWING
        && this.previousCameraParameters.mode != CameraMode.OVERVIEW
        && this.previousCameraParameters.mode != CameraMode.INSPECT_RESULTS_ON_MAP_WITH_LOCATION
        && this.previousCameraParameters.mode
            != CameraMode.INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION) {
      /*
       * Only FOLLOWING, OVERVIEW and the inspect results modes are compatible
       * with INSPECT_ROUTE_SECTION. Everything else must be cloned and reverted to a
       * FOLLOWING state.
       */
      CameraParamsBuilder builder = new CameraParamsBuilder(this.previousCameraParameters);
      // Only the mode changes; bearing, lockHeading and animate carry over.
      builder.mode = CameraMode.FOLLOWING;
      this.previousCameraParameters = builder.build();
    }
  }

  @Override
  public final CameraParams build() {
    // validate() guarantees non-null previous parameters before they are copied.
    validate();
    return new InspectRouteSectionParams(this);
  }
}
