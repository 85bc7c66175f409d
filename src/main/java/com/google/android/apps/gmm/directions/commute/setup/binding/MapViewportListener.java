/*
 * A LabelFilter that passes each call to its own ScoringHelper, together with the LabelScorer
 * given at construction and the candidate's anchor point, and returns pickCandidate's result
 * unchanged.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.scoring.BestCandidate;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;

final class MapViewportListener implements LabelFilter {
    /**
     * Created once per listener in the constructor.
     */
    private final ScoringHelper helper;
    private final LabelScorer callback;

    MapViewportListener(LabelScorer callback) {
        helper = new ScoringHelper();
        this.callback = callback;
    }

    @Override
    public final boolean onViewportTap(AnchoredLabel label, Candidate candidate, BestCandidate bestCandidate) {
        WorldPoint anchor;
        if (candidate.hasAnchor) {
            anchor = candidate.anchor;
        } else {
            anchor = null;
        }

        if (anchor == null) {
            throw new NullPointerException();
        } else {
            return helper.pickCandidate(label, candidate, callback, anchor, bestCandidate);
        }
    }
}
