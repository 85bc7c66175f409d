/*
 * Passes TimelineSegment.DEFAULT_INSTANCE to bl; reading it first runs TimelineSegment's static
 * initialization if still pending.
 */
package com.google.locationhistory.timeline.proto;

public final class TimelineSegmentBuilder extends com.google.ag.bl<TimelineSegment, TimelineSegmentBuilder> implements com.google.ag.dh {
    TimelineSegmentBuilder() {
        super(TimelineSegment.DEFAULT_INSTANCE);
    }
}
