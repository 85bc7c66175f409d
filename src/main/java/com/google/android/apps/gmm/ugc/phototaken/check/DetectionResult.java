package com.google.android.apps.gmm.ugc.phototaken.check;

import com.google.common.c.en;

/**
 * Represents the output of the detection operation.
 */
abstract class DetectionResult {
  abstract en<Face> getFaces();

  /**
   * Null when detection ran; getFaces may still be empty in that case.
   */
  @f.a.a_2
  abstract FilterReason getReason();
}
