/*
 * Label placement filter that tries to place a candidate at the candidate's own anchor point. It
 * first scores with a chained scorer and then with an endpoint scorer alone, and ScoringHelper
 * makes each placement attempt. Both scorers are built once in the constructor and reused on every
 * call.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.scoring.BestCandidate;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.scoring.OverlapScorer;
import com.google.android.apps.gmm.map.scoring.SameEndpointScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.map.scoring.StyleSetBuilder;

final class PlacemarkFilter implements LabelFilter {
    private final LabelScorer primaryScorer;
    private final LabelScorer fallbackScorer;
    private final ScoringHelper helper;

    PlacemarkFilter(ScoringHelper scoringHelper, OverlapScorer overlapScorer) {
        this.helper = scoringHelper;
        // The chained scorer combines the given OverlapScorer and a new SameEndpointScorer, each
        // with the flags and limits shown. The fallback is a separate SameEndpointScorer instance.
        this.primaryScorer = new StyleSetBuilder().add(overlapScorer, true, 50, Float.POSITIVE_INFINITY).add(new SameEndpointScorer(), false, 10, Float.POSITIVE_INFINITY).build();
        this.fallbackScorer = new SameEndpointScorer();
    }

    @Override
    public final boolean accept(AnchoredLabel anchoredLabel, Candidate candidate, BestCandidate bestCandidate) {
        WorldPoint worldPoint;
        if (candidate.hasAnchor) {
            worldPoint = candidate.anchor;
        } else {
            worldPoint = null;
        }
        // Because of the ||, the fallback attempt runs only when the first tryPlace returns false.
        // A candidate without an anchor throws NullPointerException instead of being rejected.
        if (worldPoint != null) {
            // Try the combined scorer first, then the endpoint scorer alone.
            return this.helper.tryPlace(anchoredLabel, candidate, this.primaryScorer, worldPoint, bestCandidate) || this.helper.tryPlace(anchoredLabel, candidate, this.fallbackScorer, worldPoint, bestCandidate);
        }
        throw new NullPointerException();
    }
}
