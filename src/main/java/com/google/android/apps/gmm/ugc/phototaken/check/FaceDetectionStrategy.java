package com.google.android.apps.gmm.ugc.phototaken.check;

import android.graphics.Bitmap;

/** Strategy for detecting faces in an image. */
public interface FaceDetectionStrategy {
  /**
   * AndroidFaceDetectionStrategy reports problems through the result's reason instead of throwing.
   */
  DetectionResult detectFaces(Bitmap bitmap);
}
