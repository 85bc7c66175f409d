/*
 * Final-field holder for the tilt and animation settings, created by the builder's getPose, whose
 * equals, hashCode and toString all work from the same two values.
 */
package com.google.android.apps.gmm.map.api.camera.settings;

final class CameraConfigSettingsValueImpl extends CameraConfigSettingsValue {
  private final float maxCameraTilt;
  private final boolean animateCameraPositionEnabled;

  CameraConfigSettingsValueImpl(float maxCameraTilt, boolean animateCameraPositionEnabled) {
    this.maxCameraTilt = maxCameraTilt;
    this.animateCameraPositionEnabled = animateCameraPositionEnabled;
  }

  @Override
  public final float getMaxCameraTilt() {
    return maxCameraTilt;
  }

  @Override
  public final boolean isAnimateCameraPositionEnabled() {
    return animateCameraPositionEnabled;
  }

  @Override
  public final String toString() {
    return "CameraConfigSettings{maxCameraTilt=" + maxCameraTilt
        + ", animateCameraPositionEnabled=" + animateCameraPositionEnabled + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CameraConfigSettingsValue) {
      CameraConfigSettingsValue that = (CameraConfigSettingsValue) o;
      // Comparing raw float bits makes NaN equal NaN but 0.0f differ from -0.0f, matching the bits
      // hashed in hashCode; any CameraConfigSettingsValue with equal getter results counts as
      // equal, not only this class.
      return Float.floatToIntBits(maxCameraTilt) == Float.floatToIntBits(that.getMaxCameraTilt())
          && animateCameraPositionEnabled == that.isAnimateCameraPositionEnabled();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // For each field, multiply by 1000003 and then XOR, wrapping on overflow; a true flag
    // contributes 1231 and false 1237, as Boolean.hashCode does.
    int h = 1;
    h *= 1000003;
    h ^= Float.floatToIntBits(maxCameraTilt);
    h *= 1000003;
    h ^= animateCameraPositionEnabled ? 1231 : 1237;
    return h;
  }
}
