/*
 * Filters label candidates during scoring. It asks a ScoringHelper whether each candidate is
 * picked at a stored world point, using the scorer given at construction.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.scoring.BestCandidate;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;

import javax.annotation.Nullable;

final class MapPickListener implements LabelFilter {
    /**
     * One helper per listener, reused for every candidate check.
     */
    private final ScoringHelper pickState = new ScoringHelper();
    @Nullable
    public WorldPoint pickedObject = null;
    private final LabelScorer projection;

    MapPickListener(LabelScorer projection) {
        this.projection = projection;
    }

    @Override
    public final boolean isAllowed(AnchoredLabel label, Candidate candidateImpl, BestCandidate best) {
        WorldPoint worldPoint = this.pickedObject;
        return worldPoint != null && this.pickState.pickCandidate(label, candidateImpl, this.projection, worldPoint, best);
    }
}
