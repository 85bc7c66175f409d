/*
 * Gives bl TimelineDay.DEFAULT_INSTANCE; only same-package code, such as TimelineDay's a,
 * constructs it.
 */
package com.google.locationhistory.timeline.proto;

public final class TimelineDayBuilder extends com.google.ag.bl<TimelineDay, TimelineDayBuilder> implements com.google.ag.dh {
    TimelineDayBuilder() {
        super(TimelineDay.DEFAULT_INSTANCE);
    }
}
