package com.google.maps.gmm.proto;

import com.google.ag.bn;
import com.google.ag.dh;

/**
 * bn builder seeded with Event.DEFAULT_INSTANCE; case 4 of Event.a creates one.
 */
public final class EventBuilder extends bn<Event, EventBuilder> implements dh {
    EventBuilder() {
        super(Event.DEFAULT_INSTANCE);
    }
}
