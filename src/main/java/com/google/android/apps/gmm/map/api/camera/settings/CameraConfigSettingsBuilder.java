package com.google.android.apps.gmm.map.api.camera.settings;

/** Builds a {@link CameraConfigSettingsValue}; every property must be set before getPose. */
public abstract class CameraConfigSettingsBuilder {
  public abstract CameraConfigSettingsBuilder setMaxCameraTilt(float maxCameraTilt);

  public abstract CameraConfigSettingsBuilder setAnimateCameraPositionEnabled(
      boolean animateCameraPositionEnabled);

  public abstract CameraConfigSettingsValue getPose();
}
