/*
 * Package-private builder passing EventId.DEFAULT_INSTANCE to its superclass.
 */
package com.google.common.logging;

public final class EventIdBuilder extends com.google.ag.bl<EventId, EventIdBuilder> implements com.google.ag.dh {
    EventIdBuilder() {
        super(EventId.DEFAULT_INSTANCE);
    }
}
