package com.google.android.apps.gmm.navigation.ui.camera.api;

import com.google.common.base.MoreObjects;

import javax.annotation.Nullable;

/**
 * The parameters of the navigation camera: its mode, an optional bearing, and whether the heading
 * is locked and changes are animated. Built with {@link CameraParamsBuilder}; derived parameters
 * add what their mode needs.
 */
public class CameraParams {

  public final CameraMode mode;

  /** Null means no bearing was set. */
  @Nullable public final Float bearing;

  public final boolean lockHeading;

  public final boolean animate;

  /** Constructor for builder chaining. */
  protected CameraParams(CameraParamsBuilder<?> builder) {
    this.mode = builder.mode;
    this.bearing = builder.bearing;
    this.lockHeading = builder.lockHeading;
    this.animate = builder.animate;
  }

  /** The fields shown by {@link #toString}; derived parameters add theirs. */
  protected MoreObjects.ToStringHelper addFields() {
    return MoreObjects.toStringHelper(this)
        .add("mode", mode)
        .add("bearing", bearing)
        .add("lockHeading", lockHeading)
        .add("animate", animate);
  }

  /** A builder that starts from these parameters. */
  public CameraParamsBuilder toBuilder() {
    return new CameraParamsBuilder(this);
  }

  @Override
  public final String toString() {
    return addFields().toString();
  }
}
