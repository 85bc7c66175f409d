/*
 * Builder for TimelineItem, seeded with TimelineItem's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimelineItemBuilder extends bl<TimelineItem, TimelineItemBuilder> implements dh {
    TimelineItemBuilder() {
        super(TimelineItem.defaultInstance);
    }
}
