/*
 * Returned by EventPair for method 5; it hands EventPair.DEFAULT_INSTANCE to its superclass
 * constructor.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;

public final class EventPairBuilder extends com.google.ag.bl<EventPair, EventPairBuilder>
        implements dh {
    EventPairBuilder() {
        super(EventPair.DEFAULT_INSTANCE);
    }
}
