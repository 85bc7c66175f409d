/*
 * Builder returned by case 4 of EventDetails.a(); its constructor passes
 * EventDetails.DEFAULT_INSTANCE to its base bl.
 */
package com.google.ah.events;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventDetailsBuilder extends bl<EventDetails, EventDetailsBuilder>
        implements dh {
    EventDetailsBuilder() {
        super(EventDetails.DEFAULT_INSTANCE);
    }
}
