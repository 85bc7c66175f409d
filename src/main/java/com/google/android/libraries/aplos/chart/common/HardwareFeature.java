package com.google.android.libraries.aplos.chart.common;

/**
 * An enum containing a set of features that may require specific handling before
 * hardware acceleration can be enabled in a view.
 */
public enum HardwareFeature {

  /** Supported in hardware beginning in API 17. */
  CLIP_PATH(17),

  /** Supported in hardware beginning in API 17. */
  CLIP_RECT(17),

  /** Treated as not supported in hardware. */
  PATH_EFFECT(1000);

  /** The minimum SDK version that should support hardware for this feature. */
  public final int minSdkVersion;

  /**
   * Compared with Build.VERSION.SDK_INT; while the running SDK is below this value, the feature
   * forces a software layer.
   */
  HardwareFeature(int minSdkVersion) {
    this.minSdkVersion = minSdkVersion;
  }
}
