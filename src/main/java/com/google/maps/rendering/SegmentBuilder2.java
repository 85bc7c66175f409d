/*
 * Companion of Segment, returned for request 5, seeded with Segment.DEFAULT_INSTANCE.
 */
package com.google.maps.rendering;

public final class SegmentBuilder2 extends com.google.ag.bl<Segment, SegmentBuilder2> implements com.google.ag.dh {
    SegmentBuilder2() {
        super(Segment.DEFAULT_INSTANCE);
    }
}
