/*
 * Builder for EventItem; its package-private constructor passes EventItem.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventItemBuilder extends bl<EventItem, EventItemBuilder> implements dh {
    EventItemBuilder() {
        super(EventItem.DEFAULT_INSTANCE);
    }
}
