/*
 * Its package-private constructor passes EventsUgcParameters.DEFAULT_INSTANCE to the
 * com.google.ag.bl superclass; EventsUgcParameters' case 4 creates it.
 */
package com.google.client.proto.params;

public final class EventsUgcParametersBuilder extends com.google.ag.bl<EventsUgcParameters, EventsUgcParametersBuilder> implements com.google.ag.dh {
    EventsUgcParametersBuilder() {
        super(EventsUgcParameters.DEFAULT_INSTANCE);
    }
}
