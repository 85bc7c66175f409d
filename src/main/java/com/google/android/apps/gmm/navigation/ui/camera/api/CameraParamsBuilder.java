package com.google.android.apps.gmm.navigation.ui.camera.api;

import javax.annotation.Nullable;

/**
 * Builder class that allows configuring and creating {@link CameraParams} objects.
 */
public class CameraParamsBuilder<T extends CameraParamsBuilder<T>> {

  /**
   * A builder made with the no-argument constructor builds FOLLOWING parameters, which the inspect
   * builders use as their fallback.
   */
  public CameraMode mode = CameraMode.FOLLOWING;

  public boolean lockHeading;

  public boolean animate;

  /**
   * Null means no bearing was set.
   */
  @Nullable
  public Float bearing;

  public CameraParamsBuilder() {
  }

  /**
   * @see CameraParams#CameraParams(CameraParamsBuilder)
   */
  public CameraParamsBuilder(CameraParams cameraParams) {
    // Fails before any field is read, so a null argument never yields a half-copied builder.
    if (cameraParams == null) {
      throw new NullPointerException();
    }

    this.mode = cameraParams.mode;
    this.bearing = cameraParams.bearing;
    this.lockHeading = cameraParams.lockHeading;
    this.animate = cameraParams.animate;
  }

  /**
   * Checks the configuration of this builder and fixes it if necessary. Does nothing for a valid
   * configuration. This method should be overridden by derived builders in order to validate their
   * parameters.
   */
  protected void validate() {
  }

  /**
   * Validates this builder and copies its parameters to a new {@link CameraParams} object.
   * Derived builders override this method to instantiate their derived {@link CameraParams}.
   */
  public CameraParams build() {
    // Runs first so overriding builders can correct fields before they are copied into the result.
    validate();
    return new CameraParams(this);
  }
}
