/*
 * Scores a candidate 1 when the shared constraint counts hold a positive count for the kind given
 * at construction. It scores 0 when that kind is absent or its count is zero or less; the label,
 * point and style are not consulted.
 */
package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.CalloutStyleProto;

public final class ContainmentScorer implements LabelScorer {

    private final FeatureKind feature;

    public ContainmentScorer(FeatureKind featurekind) {
        feature = featurekind;
    }

    @Override
    public final float score(AnchoredLabel label, Candidate candidate, WorldPoint worldPoint,
            CalloutStyleProto calloutstyleproto) {
        ConstraintCounts constraintcounts = candidate.counts;
        FeatureKind featurekind = feature;
        if (!constraintcounts.kindCounts.containsKey(featurekind) || constraintcounts.kindCounts.get(featurekind).intValue() <= 0)
            return 0.0F;
        else
            return 1.0F;
    }
}
