/*
 * Immutable ActivitySegment pairing a serialized Interval proto with a SegmentBoundary, with
 * toString, equals and hashCode all based on the values of both fields.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentBoundary;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.entity.Interval;

final class SegmentDurationEstimate extends ActivitySegment {
    private final SerializableProto<Interval> confidenceInterval;
    private final SegmentBoundary segmentDuration;

    SegmentDurationEstimate(SerializableProto<Interval> serializableProto, SegmentBoundary segmentBoundary) {
        this.confidenceInterval = serializableProto;
        if (segmentBoundary == null) {
            throw new NullPointerException("Null segmentDuration");
        }
        this.segmentDuration = segmentBoundary;
    }

    @Override
    public final SerializableProto<Interval> getInterval() {
        return this.confidenceInterval;
    }

    @Override
    public final SegmentBoundary getSegmentBoundary() {
        return this.segmentDuration;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.confidenceInterval);
        String valueOf2 = String.valueOf(this.segmentDuration);
        // Capacity 62 is the fixed text's length: 43 for
        // "SegmentDurationEstimate{confidenceInterval=", 18 for ", segmentDuration=" and 1 for the
        // brace; String.valueOf prints a null field as "null".
        return new StringBuilder(((String.valueOf(valueOf).length() + 62) + String.valueOf(valueOf2).length())).append(
                "SegmentDurationEstimate{confidenceInterval=").append(valueOf).append(", segmentDuration=").append(
                valueOf2).append("}").toString();
    }

    /**
     * Compares against any ActivitySegment through getInterval and getSegmentBoundary, so a
     * different ActivitySegment implementation holding equal values equals this one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ActivitySegment) {
                ActivitySegment activitySegment = (ActivitySegment) obj;
                if (this.confidenceInterval.equals(activitySegment.getInterval()) && this.segmentDuration.equals(
                        activitySegment.getSegmentBoundary())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds both hashes with the multiplier 1000003 in wrapping int arithmetic, so values that are
     * equal under equals always share a hash.
     */
    @Override
    public final int hashCode() {
        return ((this.confidenceInterval.hashCode() ^ 1000003) * 1000003) ^ this.segmentDuration.hashCode();
    }
}
