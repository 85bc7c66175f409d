/*
 * Returned by EventRequestWrapper's request 5; its constructor passes
 * EventRequestWrapper.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.fuel;

public final class EventRequestWrapperBuilder2 extends com.google.ag.bl<EventRequestWrapper, EventRequestWrapperBuilder2> implements com.google.ag.dh {
    EventRequestWrapperBuilder2() {
        super(EventRequestWrapper.DEFAULT_INSTANCE);
    }
}
