/*
 * Builder returned by case 4 of EventWrapper.a(); its constructor passes
 * EventWrapper.DEFAULT_INSTANCE to its base bl.
 */
package com.google.ah.events;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventWrapperBuilder extends bl<EventWrapper, EventWrapperBuilder>
        implements dh {
    EventWrapperBuilder() {
        super(EventWrapper.DEFAULT_INSTANCE);
    }
}
