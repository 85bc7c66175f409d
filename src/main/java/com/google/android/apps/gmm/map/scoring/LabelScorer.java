package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.CalloutStyleProto;

/**
 * Scores a label placement candidate; the helper picks candidates by these scores.
 */
public interface LabelScorer {
  float score(AnchoredLabel label, Candidate candidate, WorldPoint worldPoint,
      CalloutStyleProto style);
}
