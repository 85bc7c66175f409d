/*
 * Builder for EventOptions; the constructor passes EventOptions.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class EventOptionsBuilder extends com.google.ag.bl<EventOptions, EventOptionsBuilder> implements com.google.ag.dh {
    EventOptionsBuilder() {
        super(EventOptions.DEFAULT_INSTANCE);
    }
}
