/*
 * Builder for TimelineSegmentEntry messages, seeded with TimelineSegmentEntry's shared default
 * instance.
 */
package com.google.timeline.proto.messages;

public final class TimelineSegmentEntryBuilder extends com.google.ag.bl<TimelineSegmentEntry, TimelineSegmentEntryBuilder> implements com.google.ag.dh {
    TimelineSegmentEntryBuilder() {
        super(TimelineSegmentEntry.DEFAULT_INSTANCE);
    }
}
