/*
 * Builder type for EventLink seeded with EventLink.DEFAULT_INSTANCE.
 */
package com.google.maps.knowledge;

public final class EventLinkBuilder extends com.google.ag.bl<EventLink, EventLinkBuilder> implements com.google.ag.dh {
    EventLinkBuilder() {
        super(EventLink.DEFAULT_INSTANCE);
    }
}
