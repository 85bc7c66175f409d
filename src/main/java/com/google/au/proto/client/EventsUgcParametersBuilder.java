/*
 * Package-private builder that passes EventsUgcParameters.DEFAULT_INSTANCE to bl and has no
 * members of its own.
 */
package com.google.au.proto.client;

public final class EventsUgcParametersBuilder extends com.google.ag.bl<EventsUgcParameters, EventsUgcParametersBuilder> implements com.google.ag.dh {
    EventsUgcParametersBuilder() {
        super(EventsUgcParameters.DEFAULT_INSTANCE);
    }
}
