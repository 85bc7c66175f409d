/*
 * Builder returned by case 4 of EventPair.a(); its constructor passes EventPair.DEFAULT_INSTANCE
 * to its base bl.
 */
package com.google.ah.events;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventPairBuilder extends bl<EventPair, EventPairBuilder>
        implements dh {
    EventPairBuilder() {
        super(EventPair.DEFAULT_INSTANCE);
    }
}
