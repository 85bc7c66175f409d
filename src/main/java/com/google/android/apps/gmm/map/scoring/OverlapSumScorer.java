/*
 * Adds up, for each box already held in the constraint counts, the share of that box covered by
 * the label's screen box, capped at 1. A neutral 0.5 is returned when isVisible reports no hit.
 */
package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.maps.rendering.CalloutStyleProto;

public final class OverlapSumScorer implements LabelScorer {
    private final FloatBox cellBox;
    private final ScoringHelper helper;

    public OverlapSumScorer() {
        this(new ScoringHelper());
    }

    private OverlapSumScorer(ScoringHelper scoringhelper) {
        cellBox = new FloatBox(0.0F, 0.0F, 0.0F, 0.0F);
        helper = scoringhelper;
    }

    @Override
    public final float score(AnchoredLabel label, Candidate candidate, WorldPoint worldPoint,
            CalloutStyleProto calloutstyleproto) {
        if (!helper.isVisible(candidate.view, label, worldPoint, calloutstyleproto, candidate.projector, cellBox))
            return 0.5F;
        float f = 0.0F;
        for (FloatBox floatbox : candidate.counts.boxes) {
            // The argument order matters: overlapArea measures against its second box, so a small
            // recorded box lying fully under the label adds 1.
            f = ScoringHelper.overlapArea(cellBox, floatbox) + f;
        }
        return Math.min(f, 1.0F);
    }
}
