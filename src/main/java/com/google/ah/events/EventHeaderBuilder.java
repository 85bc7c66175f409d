/*
 * Builder that case 4 of EventHeader.a() creates; it passes EventHeader.DEFAULT_INSTANCE to its
 * base bl.
 */
package com.google.ah.events;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventHeaderBuilder extends bl<EventHeader, EventHeaderBuilder>
        implements dh {
    EventHeaderBuilder() {
        super(EventHeader.DEFAULT_INSTANCE);
    }
}
