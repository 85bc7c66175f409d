package com.google.android.libraries.social.affinity;

import com.google.android.libraries.social.autocomplete.affinity.ScoreSnapshotBuilder;
import javax.annotation.Nullable;

/**
 * The affinity scoring a result set was made with: the affinity version (null when unknown) and
 * the threshold a ranked item's score must pass. AffinityContext holds the values.
 */
public abstract class ScoreSnapshot {
    /** No version and a zero threshold, for results that were not scored. */
    public static final ScoreSnapshot EMPTY = new AffinityContext(null, 0.0);

    ScoreSnapshot() {
        super();
    }

    @Nullable
    public abstract Integer getAffinityVersion();

    public abstract double getAffinityThreshold();

    public static ScoreSnapshot create(@Nullable Integer affinityVersion, double affinityThreshold) {
        return new AffinityContext(affinityVersion, affinityThreshold);
    }

    public static ScoreSnapshotBuilder builder() {
        return new ScoreSnapshotBuilder();
    }
}
