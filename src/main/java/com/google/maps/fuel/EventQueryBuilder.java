/*
 * Made by EventQuery.a() on request 5, from EventQuery.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EventQueryBuilder extends com.google.ag.bl<EventQuery, EventQueryBuilder> implements com.google.ag.dh {
    EventQueryBuilder() {
        super(EventQuery.DEFAULT_INSTANCE);
    }
}
