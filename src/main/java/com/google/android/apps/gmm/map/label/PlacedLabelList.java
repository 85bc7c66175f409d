package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.api.camera.PlacedLabels;
import com.google.android.apps.gmm.map.camera.PlacementResult;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.maps.rendering.FeatureProto;

import java.util.Collections;

/**
 * Builds the combined label list of the four placement groups and the matching list of
 * placement results; neither list is kept.
 */
class PlacedLabelList implements PlacedLabels {
  /**
   * Both chains take the groups in the same order (fully, partially, trumped, repressed), so entry
   * i of the second list belongs to label i of the first. Changing one order without the other
   * breaks that pairing.
   */
  PlacedLabelList(en<FeatureProto> fully, en<FeatureProto> partially,
      en<FeatureProto> trumped, en<FeatureProto> repressed) {
    ((eo) ((eo) ((eo) ((eo) en.g()
        .a(fully))
        .a(partially))
        .a(trumped))
        .a(repressed))
        .a();
    ((eo) ((eo) ((eo) ((eo) en.g()
        .a(Collections.nCopies(fully.size(), PlacementResult.PLACED_FULLY)))
        .a(Collections.nCopies(partially.size(), PlacementResult.PLACED_PARTIALLY)))
        .a(Collections.nCopies(trumped.size(), PlacementResult.TRUMPED)))
        .a(Collections.nCopies(repressed.size(), PlacementResult.REPRESSED)))
        .a();
  }
}
