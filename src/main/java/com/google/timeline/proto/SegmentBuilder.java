/*
 * Builder for Segment, seeded with Segment's shared default instance.
 */
package com.google.timeline.proto;

public final class SegmentBuilder extends com.google.ag.bl<Segment, SegmentBuilder> implements com.google.ag.dh {
    SegmentBuilder() {
        super(Segment.DEFAULT_INSTANCE);
    }
}
