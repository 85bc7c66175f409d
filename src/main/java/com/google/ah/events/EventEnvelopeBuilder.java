/*
 * Builder returned by case 4 of EventEnvelope.a(); its constructor passes
 * EventEnvelope.DEFAULT_INSTANCE to its base bl.
 */
package com.google.ah.events;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventEnvelopeBuilder extends bl<EventEnvelope, EventEnvelopeBuilder>
        implements dh {
    EventEnvelopeBuilder() {
        super(EventEnvelope.DEFAULT_INSTANCE);
    }
}
