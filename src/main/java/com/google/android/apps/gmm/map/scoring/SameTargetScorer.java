/*
 * Scores 1 when the style being tried equals the candidate's target style and 0 otherwise; the
 * label and point are not consulted.
 */
package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.CalloutStyleProto;

public final class SameTargetScorer implements LabelScorer {

    public SameTargetScorer() {
    }

    @Override
    public final float score(AnchoredLabel anchoredlabel, Candidate candidate, WorldPoint worldPoint,
            CalloutStyleProto calloutstyleproto) {
        if (calloutstyleproto.equals(candidate.target))
            return 1.0F;
        else
            return 0.0F;
    }
}
