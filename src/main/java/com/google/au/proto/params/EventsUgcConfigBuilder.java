/*
 * Created by EventsUgcConfig.a for request 5; passes EventsUgcConfig.DEFAULT_INSTANCE to the bl
 * constructor.
 */
package com.google.au.proto.params;

public final class EventsUgcConfigBuilder extends com.google.ag.bl<EventsUgcConfig, EventsUgcConfigBuilder> implements com.google.ag.dh {
    EventsUgcConfigBuilder() {
        super(EventsUgcConfig.DEFAULT_INSTANCE);
    }
}
