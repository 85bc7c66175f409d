/*
 * Seeds the superclass with Segment.DEFAULT_INSTANCE; request 5 of Segment creates these.
 */
package com.google.au.proto.model;

public final class SegmentBuilder extends com.google.ag.bl<Segment, SegmentBuilder> implements com.google.ag.dh {
    SegmentBuilder() {
        super(Segment.DEFAULT_INSTANCE);
    }
}
