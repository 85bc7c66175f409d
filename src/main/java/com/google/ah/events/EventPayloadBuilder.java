/*
 * Builder returned by case 4 of EventPayload.a(); its constructor passes
 * EventPayload.DEFAULT_INSTANCE to its base bl.
 */
package com.google.ah.events;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventPayloadBuilder extends bl<EventPayload, EventPayloadBuilder>
        implements dh {
    EventPayloadBuilder() {
        super(EventPayload.DEFAULT_INSTANCE);
    }
}
