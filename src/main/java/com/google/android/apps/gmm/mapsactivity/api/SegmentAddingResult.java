/*
 * Immutable ActivityFilter holding one Optional DateKey that getActivities returns; null is
 * rejected, so absence has to be passed as an empty Optional.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.DateKey;
import com.google.common.base.Optional;

public final class SegmentAddingResult extends ActivityFilter {
    private final Optional<DateKey> segmentIdentifier;

    public SegmentAddingResult(Optional<DateKey> segmentIdentifier) {
        if (segmentIdentifier == null) {
            throw new NullPointerException("Null segmentIdentifier");
        }
        this.segmentIdentifier = segmentIdentifier;
    }

    @Override
    public final Optional<DateKey> getActivities() {
        return this.segmentIdentifier;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.segmentIdentifier);
        // Capacity 39 covers the fixed text: 38 characters for
        // "SegmentAddingResult{segmentIdentifier=" plus the closing brace.
        return new StringBuilder((String.valueOf(valueOf).length() + 39)).append(
                "SegmentAddingResult{segmentIdentifier=").append(valueOf).append("}").toString();
    }

    /**
     * Matches any ActivityFilter whose getActivities equals this Optional, so two filters holding
     * empty Optionals compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof ActivityFilter) || !this.segmentIdentifier.equals(((ActivityFilter) obj)
                    .getActivities())) {
                return false;
            }
        }
        return true;
    }

    /**
     * XOR with 1000003 over the one field keeps the hash consistent with equals, which also
     * compares only that field.
     */
    @Override
    public final int hashCode() {
        return this.segmentIdentifier.hashCode() ^ 1000003;
    }
}
