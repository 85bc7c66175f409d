package com.google.android.apps.gmm.map.api.camera.settings;

/** The camera's settings: how far it may tilt and whether position changes animate. */
public abstract class CameraConfigSettingsValue {
  public abstract float getMaxCameraTilt();

  public abstract boolean isAnimateCameraPositionEnabled();
}
