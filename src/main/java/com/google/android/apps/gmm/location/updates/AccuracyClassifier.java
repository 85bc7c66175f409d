/*
 * Maps an accuracy in meters to a level: up to 30 gives 3, 45 gives 2, 60 gives 1, otherwise 0;
 * MAX_VALUE gives -1.
 */
package com.google.android.apps.gmm.location.updates;

public final class AccuracyClassifier {
  public static int toAccuracyLevel(int accuracyMeters) {
    if (accuracyMeters == Integer.MAX_VALUE) {
      return -1;
    }
    if (accuracyMeters < 0) {
      return 0;
    }
    if (accuracyMeters <= 30) {
      return 3;
    }
    return accuracyMeters > 45 ? accuracyMeters <= 60 ? 1 : 0 : 2;
  }
}
