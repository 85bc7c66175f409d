/*
 * Package-private; constructing one passes EventUgcContext.DEFAULT_INSTANCE to bl, running
 * EventUgcContext's static block first if it has not run.
 */
package com.google.maps.fuel;

public final class EventUgcContextBuilder extends com.google.ag.bl<EventUgcContext, EventUgcContextBuilder> implements com.google.ag.dh {
    EventUgcContextBuilder() {
        super(EventUgcContext.DEFAULT_INSTANCE);
    }
}
