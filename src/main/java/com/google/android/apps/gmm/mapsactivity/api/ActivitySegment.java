/*
 * Ties a time interval to the segment boundary it should contain. Instances are created through
 * of, which checks containment but only logs a failed check and never rejects the input.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentBoundary;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.entity.Interval;

import java.io.Serializable;

/**
 * An interval together with the segment boundary that it is expected to contain.
 */
public abstract class ActivitySegment implements Serializable {
    private static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a(
            "com/google/android/apps/gmm/mapsactivity/a/ao");

    /**
     * Containment is checked on millisecond bounds: for example, interval (1000, 2000) with a
     * boundary starting at 900 logs "(1000, 2000) cannot contain ..." and still returns a segment.
     */
    public static ActivitySegment of(Interval interval, SegmentBoundary segmentBoundary) {
        if (TimeConverter.toStartMillis(segmentBoundary.getBoundary().getStart()) < interval.start ||
                TimeConverter.toEndMillis(segmentBoundary.getBoundary().getEnd()) > interval.end) {
            Logger.logMessage(
                    "(%s, %s) cannot contain %s",
                    Long.valueOf(interval.start), Long.valueOf(interval.end), segmentBoundary.getBoundary());
        }

        // The interval is stored wrapped in SerializableProto, and the object returned is a
        // SegmentDurationEstimate.
        return new SegmentDurationEstimate(
                new SerializableProto<>(interval), 
                segmentBoundary);
    }

    public abstract SegmentBoundary getSegmentBoundary();

    public abstract SerializableProto<Interval> getInterval();
}
