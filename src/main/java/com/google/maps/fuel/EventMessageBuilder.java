/*
 * Passes EventMessage.DEFAULT_INSTANCE to bn; package-private constructor.
 */
package com.google.maps.fuel;

public final class EventMessageBuilder extends com.google.ag.bn<EventMessage, EventMessageBuilder> implements com.google.ag.dh {

    EventMessageBuilder() {
        super(EventMessage.DEFAULT_INSTANCE);
    }
}
