/*
 * Made by EventPlace.a() on request 5, from EventPlace.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EventPlaceBuilder extends com.google.ag.bl<EventPlace, EventPlaceBuilder> implements com.google.ag.dh {
    EventPlaceBuilder() {
        super(EventPlace.DEFAULT_INSTANCE);
    }
}
