package com.google.maps.routing2;

/**
 * Builder for Segment, created from Segment.DEFAULT_INSTANCE.
 */
public final class SegmentBuilder extends com.google.ag.bl<Segment, SegmentBuilder> implements com.google.ag.dh {
    SegmentBuilder() {
        super(Segment.DEFAULT_INSTANCE);
    }
}
