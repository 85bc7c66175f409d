/*
 * Passes Event.DEFAULT_INSTANCE to the com.google.ag.bl constructor; Event's request 5 creates
 * one.
 */
package com.google.mobilemaps.proto;

public final class EventBuilder extends com.google.ag.bl<Event, EventBuilder> implements com.google.ag.dh {
    EventBuilder() {
        super(Event.DEFAULT_INSTANCE);
    }
}
