/*
 * Made by PlaceEvent.a on request 5 and seeded with PlaceEvent.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PlaceEventBuilder extends com.google.ag.bl<PlaceEvent, PlaceEventBuilder> implements com.google.ag.dh {
    PlaceEventBuilder() {
        super(PlaceEvent.DEFAULT_INSTANCE);
    }
}
