/*
 * Builds an immutable map from a date-and-timestamp key to each PathSegment of a PathSegmentList
 * that carries a record. Segments without a record are skipped. For the rest, the record's
 * metadata place gives the CivilDate and the metadata timestamp gives the second part of the key.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.PlaceVisit;
import com.google.maps.proto.BoundsMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class SegmentByKeyFunction implements Supplier {
    private final PathSegmentList segments;

    SegmentByKeyFunction(PathSegmentList segments) {
        this.segments = segments;
    }

    @Override
    public final Object get() {
        Map result = new HashMap();
        Iterator iterator = this.segments.segments.iterator();
        while (iterator.hasNext()) {
            PathSegment segment = (PathSegment) iterator.next();
            if (segment.getOptionalRecord().isPresent()) {
                PlaceVisit visit = ((ActionResponse) segment.getOptionalRecord().get()).metadata;
                // Missing metadata or a missing place falls back to default instances, so such
                // segments still get a key built from default values.
                if (visit == null) {
                    visit = PlaceVisit.DEFAULT_INSTANCE;
                }
                BoundsMessage place = visit.place;
                if (place == null) {
                    place = BoundsMessage.DEFAULT_INSTANCE;
                }
                CivilDate civilDate = CivilDate.of(place);
                long visitTimestamp = visit.timestampMillis;
                result.put(new AutoDateKey(civilDate, visitTimestamp), segment);
            }
        }
        // Key order follows HashMap iteration, not the order of the segments.
        return ImmutableMap.copyOf(result);
    }
}
