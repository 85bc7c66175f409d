package com.google.android.apps.gmm.location.subscribers;

/**
 * Conditions that affect location handling.
 */
public enum LocationFeature {
  /**
   * Each constant names one condition location handling can check.
   */
  GMM_HAS_FOCUS,
  ACTIVITY_RECOGNITION_AVAILABLE,
  STEP_DETECTION_AVAILABLE;
}
