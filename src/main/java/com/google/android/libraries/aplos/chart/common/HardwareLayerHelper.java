package com.google.android.libraries.aplos.chart.common;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

/**
 * Helper class to handle disabling hardware acceleration for views when features
 * they use are not available in hardware.
 */
public class HardwareLayerHelper {

  /**
   * Disables hardware acceleration if necesary, based on what features
   * are used and what version of Android this is run under.
   *
   * @param view The view to disable hardware acceleration on (if needed).
   * @param features The {@link HardwareFeature}s that are used by the view.
   */
  @SuppressLint("NewApi")
  public static void disableHardwareAccelerationIfNeeded(
      View view, HardwareFeature... features) {

    // Nothing to do if we are already disabled.
    if (view.getLayerType() == View.LAYER_TYPE_SOFTWARE) {
      // This method never switches an existing software layer back to hardware.
      return;
    }

    // If any one of these features requires disabling hardware
    // acceleration on this API level, then disable it and bail out.
    for (HardwareFeature featureToCheck : features) {
      // One unsupported feature is enough: the first match sets a software layer with a null paint
      // and ends the loop. An empty feature list changes nothing.
      if (Build.VERSION.SDK_INT < featureToCheck.minSdkVersion) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        break;
      }
    }
  }

  /**
   * Returns true if a series of features are available on this platform.
   *
   * <p>Also returns true if the provided {@link View} already has had software layer enabled.
   *
   * @param view the {@link View} to be hardware accelerated (or not).
   * @param features The {@link HardwareFeature}s to be checked.
   */
  @SuppressLint("NewApi")
  public static boolean supportsHardwareAcceleration(
      View view, HardwareFeature... features) {

    // Return true if the software layer has already been enabled.
    if (view.getLayerType() == View.LAYER_TYPE_SOFTWARE) {
      // A view that already has a software layer needs nothing further disabled, so it counts as
      // supported.
      return true;
    }

    // If any one of these features is not supported in hardware on this
    // API level, report it.
    for (HardwareFeature featureToCheck : features) {
      // The first feature above the running SDK decides; an empty feature list returns true.
      if (Build.VERSION.SDK_INT < featureToCheck.minSdkVersion) {
        return false;
      }
    }
    return true;
  }
}
