/*
 * Scores a label placement 1 when the callout style is TOP or BOTTOM and 0 for any other style,
 * ignoring the label, candidate and origin.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.scoring.LabelCandidate;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.maps.rendering.CalloutStyleProto;

final class CarsVisibilityScorer implements LabelScorer {
  @Override public float score(AnchoredLabel label, LabelCandidate candidate, WorldPoint origin,
                         CalloutStyleProto style) {
    return style.equals(CalloutStyleProto.TOP) || style.equals(CalloutStyleProto.BOTTOM) ?
        1.0f : 0.0f;
  }
}
