/*
 * Scores 1 only when the label point equals the candidate's anchor and the style equals its
 * target; otherwise it scores 0.
 */
package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.CalloutStyleProto;

public final class SameEndpointScorer implements LabelScorer {

    public SameEndpointScorer() {
    }

    @Override
    public final float score(AnchoredLabel anchoredlabel, Candidate candidate, WorldPoint worldPoint,
            CalloutStyleProto calloutstyleproto) {
        boolean flag = candidate.hasAnchor;
        // Without an anchor the point is compared with null, which the equals contract makes
        // false, so the score is 0.
        WorldPoint anchor = null;
        if (flag)
            anchor = candidate.anchor;
        boolean sameAnchor = worldPoint.equals(anchor);
        boolean sameTarget = calloutstyleproto.equals(candidate.target);
        if (sameAnchor && sameTarget)
            return 1.0F;
        else
            return 0.0F;
    }
}
