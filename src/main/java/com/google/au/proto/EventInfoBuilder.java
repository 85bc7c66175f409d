/*
 * Package-private constructor seeds it from EventInfo.DEFAULT_INSTANCE via the superclass
 * constructor.
 */
package com.google.au.proto;

public final class EventInfoBuilder extends com.google.ag.bl<EventInfo, EventInfoBuilder> implements com.google.ag.dh {
    EventInfoBuilder() {
        super(EventInfo.DEFAULT_INSTANCE);
    }
}
