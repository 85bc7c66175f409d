package com.google.android.apps.gmm.directions.views;

import com.google.common.h.c_2;

/** Values at a number of stops, interpolated linearly between neighbouring stops. */
public class StopElevationProfile {
  private static final c_2 TAG = c_2.a("com/google/android/apps/gmm/directions/views/o");
  private static final float[] EMPTY_VALUES = new float[0];
  public int stopCount = 0;
  public float[] stopValues = EMPTY_VALUES;

  /** Sets the number of stops. */
  public final void setStopCount(int stops) {
    // Negative counts throw. The array is kept when its length already matches, so old values
    // survive; otherwise it is replaced with zeros.
    if (stops < 0) {
      throw new IllegalArgumentException();
    } else {
      this.stopCount = stops;
      if (this.stopValues.length != stops) {
        this.stopValues = new float[stops];
      }

    }
  }

  /** Sets the value at the given stop. */
  public final void setStopValue(int stopId, float value) {
    if (stopId < 0 || stopId > this.stopCount - 1) {
      com.google.android.apps.gmm.shared.util.Logger.logMessage(
          "Expected stopId in range (0 ... %d), but was %d", this.stopCount - 1, stopId);
    }

    this.stopValues[stopId] = value;
  }

  /** The value at a given stop position, interpolated between the stop values. */
  public final float getValueAt(float stopId) {
    // No stops give 0; a single stop gives its value for any position.
    if (this.stopCount == 0) {
      return 0.0F;
    } else if (this.stopCount == 1) {
      return this.stopValues[0];
    } else {
      // Clamped to 0..stopCount-1. Example: values [10, 20, 40] at 1.25 give 20 + 0.25 * 20 = 25.
      stopId = (float) Math.max(0.0D, Math.min((double) stopId, (double) (this.stopCount - 1)));
      int lowerStop = (int) Math.floor((double) stopId);
      if ((double) stopId == (double) lowerStop) {
        return this.stopValues[lowerStop];
      } else {
        float value = this.stopValues[lowerStop];
        double fraction = stopId - (float) lowerStop;
        value += (float) (fraction * (double) (this.stopValues[lowerStop + 1] - value));
        return value;
      }
    }
  }
}
