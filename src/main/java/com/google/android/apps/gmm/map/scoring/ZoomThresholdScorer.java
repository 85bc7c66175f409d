/*
 * Scores 1 while the camera's zoom is below 10 and 0 from 10 upward, whatever the label, point or
 * style.
 */
package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.CalloutStyleProto;

public final class ZoomThresholdScorer implements LabelScorer {

    private final float threshold = 10F;

    public ZoomThresholdScorer() {
    }

    @Override
    public final float score(AnchoredLabel anchoredlabel, Candidate candidate, WorldPoint worldPoint,
            CalloutStyleProto calloutstyleproto) {
        if (candidate.view.position.zoom < 10F)
            return 1.0F;
        else
            return 0.0F;
    }
}
