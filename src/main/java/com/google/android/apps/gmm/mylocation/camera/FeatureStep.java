package com.google.android.apps.gmm.mylocation.camera;

/** Integer constants for the steps of a feature, with conversion to a zero-based ordinal. */
public final class FeatureStep {

  public static final int MODE_FIRST;

  public static final int MODE_SECOND;

  static {
    MODE_FIRST = 1;
    MODE_SECOND = 2;
    int[] values = {1, 2};
  }

  /** Returns the zero-based ordinal of the given step. */
  public static int toOrdinal(int step) {
    // Steps are 1-based, and 0 throws a NullPointerException. MODE_SECOND (2) maps to 1.
    if (step == 0) {
      throw null;
    }
    return step - 1;
  }
}
