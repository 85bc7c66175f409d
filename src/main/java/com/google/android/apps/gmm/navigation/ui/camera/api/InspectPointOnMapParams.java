package com.google.android.apps.gmm.navigation.ui.camera.api;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.base.MoreObjects;
import com.google.common.h.c_2;

/**
 * Defines the parameters needed to inspect a map point. Supports provisions to return
 * to the previous inspection mode.
 */
public class InspectPointOnMapParams extends CameraParams {
  public static final c_2 LOG = c_2.a("com/google/android/apps/gmm/navigation/ui/c/a/e");

  public final WorldPoint target;

  /**
   * After the builder's validation this is never itself InspectPointOnMapParams, because nested
   * inspections are unwrapped.
   */
  public final CameraParams previousCameraParameters;

  /**
   * Constructor for builder chaining.
   */
  protected InspectPointOnMapParams(InspectPointOnMapBuilder<?> builder) {
    super(builder);
    // The point-on-map builder only logs a null target, so a null target first fails here.
    if (builder.target == null) {
      throw new NullPointerException();
    }
    this.target = builder.target;
    if (builder.previousCameraParameters == null) {
      // Won't be null, it'll be set to following in the builder's validation.
      throw new NullPointerException();
    }
    this.previousCameraParameters = builder.previousCameraParameters;
  }

  @Override
  protected final MoreObjects.ToStringHelper addFields() {
    return super.addFields()
        .add("target", target)
        .add("previousCameraParameters", previousCameraParameters);
  }

  @Override
  public final CameraParamsBuilder toBuilder() {
    // The new builder copies the target and previous parameters, so rebuilding keeps them.
    return new InspectPointOnMapBuilder(this);
  }
}
