/*
 * Package-private builder seeded with EventCard.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EventCardBuilder extends com.google.ag.bl<EventCard, EventCardBuilder> implements com.google.ag.dh {
    EventCardBuilder() {
        super(EventCard.DEFAULT_INSTANCE);
    }
}
