package com.google.android.apps.gmm.navigation.ui.camera.api;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

/**
 * The parameters needed to inspect sections of routes, with the parameters to return to when the
 * inspection ends.
 */
public class InspectRouteSectionParams extends CameraParams {

  public final ImmutableList<RouteSection> sections;

  /** After the builder's validation this is never itself InspectRouteSectionParams. */
  public final CameraParams previousCameraParameters;

  /** Constructor for builder chaining. */
  protected InspectRouteSectionParams(InspectRouteSectionBuilder<?> builder) {
    super(builder);
    this.sections = builder.sections.build();
    if (builder.previousCameraParameters == null) {
      throw new NullPointerException();
    }
    this.previousCameraParameters = builder.previousCameraParameters;
  }

  @Override
  protected final MoreObjects.ToStringHelper addFields() {
    return super.addFields()
        .add("sections", sections)
        .add("previousCameraParameters", previousCameraParameters);
  }

  @Override
  public final CameraParamsBuilder toBuilder() {
    return new InspectRouteSectionBuilder(this);
  }
}
