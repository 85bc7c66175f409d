/*
 * Builder for SegmentId, seeded with SegmentId's shared default instance.
 */
package com.google.timeline.proto;

public final class SegmentIdBuilder extends com.google.ag.bl<SegmentId, SegmentIdBuilder> implements com.google.ag.dh {
    SegmentIdBuilder() {
        super(SegmentId.DEFAULT_INSTANCE);
    }
}
