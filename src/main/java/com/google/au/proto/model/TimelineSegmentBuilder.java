/*
 * Hands TimelineSegment.DEFAULT_INSTANCE to the superclass; creatable only from this package.
 */
package com.google.au.proto.model;

public final class TimelineSegmentBuilder extends com.google.ag.bl<TimelineSegment, TimelineSegmentBuilder> implements com.google.ag.dh {
    TimelineSegmentBuilder() {
        super(TimelineSegment.DEFAULT_INSTANCE);
    }
}
