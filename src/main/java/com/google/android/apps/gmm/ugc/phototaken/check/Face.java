package com.google.android.apps.gmm.ugc.phototaken.check;

/**
 * Represents a detected face and the confidence of its detection.
 */
public interface Face {
  /**
   * Compared against the configured tolerance in FaceDetectionFilter.
   */
  float getConfidence();
}
