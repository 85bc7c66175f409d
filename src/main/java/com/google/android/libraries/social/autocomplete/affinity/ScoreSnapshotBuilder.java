package com.google.android.libraries.social.autocomplete.affinity;

import com.google.android.libraries.social.affinity.ScoreSnapshot;

/** Builds a ScoreSnapshot: setRank gives the affinity version, setWeight the threshold. */
public final class ScoreSnapshotBuilder {
    private Integer rank;
    private Double weight;

    public ScoreSnapshotBuilder() {
        super();
    }

    public final ScoreSnapshotBuilder setRank(Integer rank) {
        this.rank = rank;
        return this;
    }

    public final ScoreSnapshotBuilder setWeight(double weight) {
        this.weight = weight;
        return this;
    }

    /** The threshold is required; the version may stay unset. */
    public final ScoreSnapshot build() {
        if (this.weight == null) {
            throw new IllegalStateException("Missing required properties: weight");
        }
        return ScoreSnapshot.create(this.rank, this.weight);
    }
}
