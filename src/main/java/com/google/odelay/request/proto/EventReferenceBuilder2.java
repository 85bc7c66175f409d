package com.google.odelay.request.proto;

/**
 * Passes EventReference.DEFAULT_INSTANCE to its superclass. Only this package, including
 * EventReference's request 5, can construct it.
 */
public final class EventReferenceBuilder2 extends com.google.ag.bl<EventReference, EventReferenceBuilder2> implements com.google.ag.dh {
    EventReferenceBuilder2() {
        super(EventReference.DEFAULT_INSTANCE);
    }
}
