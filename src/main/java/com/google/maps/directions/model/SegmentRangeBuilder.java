/*
 * Built by SegmentRange.a for request 5 from SegmentRange.DEFAULT_INSTANCE.
 */
package com.google.maps.directions.model;

public final class SegmentRangeBuilder extends com.google.ag.bl<SegmentRange, SegmentRangeBuilder> implements com.google.ag.dh {
    SegmentRangeBuilder() {
        super(SegmentRange.DEFAULT_INSTANCE);
    }
}
