package com.google.android.apps.gmm.ugc.phototaken.check;

/**
 * Face that is always reported with full confidence.
 */
final class ConstantFace implements Face {
  /**
   * Used by GmsFaceDetectionStrategy, so each face it detects passes any tolerance up to 1.0.
   */
  @Override
  public final float getConfidence() {
    return 1.0f;
  }
}
