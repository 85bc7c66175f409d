/*
 * Builder that case 4 of EventNotice.a() creates; it passes EventNotice.DEFAULT_INSTANCE to its
 * base bl.
 */
package com.google.ah.events;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventNoticeBuilder extends bl<EventNotice, EventNoticeBuilder>
        implements dh {
    EventNoticeBuilder() {
        super(EventNotice.DEFAULT_INSTANCE);
    }
}
