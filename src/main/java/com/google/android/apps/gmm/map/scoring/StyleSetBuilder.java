package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.CalloutStyleProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines scorers into one {@link LabelScorer} whose score is the weighted mean of theirs, from 0
 * to 1. A required scorer that returns 0, or a scorer below its minimum, makes the whole score 0;
 * when no scorer has a weight, a candidate that passes every check scores 1.
 */
public final class StyleSetBuilder {

    private final List<Entry> entries = new ArrayList<>();

    /**
     * Adds a scorer with its weight; its score counts at most up to {@code bound}. A required
     * scorer vetoes a candidate that it scores 0.
     */
    public final StyleSetBuilder add(LabelScorer scorer, boolean required, int weight, float bound) {
        entries.add(new Entry(scorer, required, weight, 0.0F, bound));
        return this;
    }

    /** Adds a scorer with its weight that vetoes every candidate scoring below {@code minimum}. */
    public final StyleSetBuilder add(int weight, LabelScorer scorer, float minimum) {
        entries.add(new Entry(scorer, false, weight, minimum, Float.POSITIVE_INFINITY));
        return this;
    }

    /** The scorers added so far, scored in the order they were added. */
    public final LabelScorer build() {
        final Entry[] set = entries.toArray(new Entry[0]);
        return new LabelScorer() {
            @Override
            public float score(AnchoredLabel label, Candidate candidate, WorldPoint worldPoint,
                    CalloutStyleProto style) {
                float sum = 0.0F;
                int weights = 0;
                for (Entry entry : set) {
                    float score = entry.scorer.score(label, candidate, worldPoint, style);
                    if (score < entry.minimum || (entry.required && score <= 0.0F)) {
                        return 0.0F;
                    }
                    sum += entry.weight * Math.min(score, entry.bound);
                    weights += entry.weight;
                }
                return weights == 0 ? 1.0F : sum / weights;
            }
        };
    }

    private static final class Entry {
        final LabelScorer scorer;
        final boolean required;
        final int weight;
        final float minimum;
        final float bound;

        Entry(LabelScorer scorer, boolean required, int weight, float minimum, float bound) {
            this.scorer = scorer;
            this.required = required;
            this.weight = weight;
            this.minimum = minimum;
            this.bound = bound;
        }
    }
}
