package com.google.odelay.request.proto;

/**
 * Passes EventState.DEFAULT_INSTANCE to its superclass. EventState creates one on request 5.
 */
public final class EventStateBuilder extends com.google.ag.bl<EventState, EventStateBuilder> implements com.google.ag.dh {
    EventStateBuilder() {
        super(EventState.DEFAULT_INSTANCE);
    }
}
