/*
 * Collects a max camera tilt and an animation flag in boxed fields, where null means the setter
 * has not run yet, and getPose turns them into a CameraConfigSettingsValueImpl. Setters return
 * this for chaining and may be called again, with the last value kept.
 */
package com.google.android.apps.gmm.map.api.camera.settings;

public final class CameraConfigSettingsBuilderImpl extends CameraConfigSettingsBuilder {
  private Boolean animateCameraPositionEnabled;
  private Float maxCameraTilt;

  @Override
  public final CameraConfigSettingsBuilder setMaxCameraTilt(float maxCameraTilt) {
    this.maxCameraTilt = maxCameraTilt;
    return this;
  }

  @Override
  public final CameraConfigSettingsBuilder setAnimateCameraPositionEnabled(
      boolean animateCameraPositionEnabled) {
    this.animateCameraPositionEnabled = animateCameraPositionEnabled;
    return this;
  }

  @Override
  public final CameraConfigSettingsValue getPose() {
    String missing = "";
    if (maxCameraTilt == null) {
      missing = missing + " maxCameraTilt";
    }
    if (animateCameraPositionEnabled == null) {
      missing = missing + " animateCameraPositionEnabled";
    }
    // With both unset the message is "Missing required properties: maxCameraTilt
    // animateCameraPositionEnabled"; the check comes before construction because unboxing a null
    // field would throw NullPointerException.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new CameraConfigSettingsValueImpl(maxCameraTilt, animateCameraPositionEnabled);
  }
}
