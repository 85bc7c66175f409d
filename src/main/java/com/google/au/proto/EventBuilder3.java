/*
 * Builder for Event3, made by request 5 with Event3.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class EventBuilder3 extends com.google.ag.bl<Event3, EventBuilder3> implements com.google.ag.dh
{
    EventBuilder3() {
        super(Event3.DEFAULT_INSTANCE);
    }
}
