/*
 * Builder for PlaceEvent that begins from PlaceEvent's shared default instance in the bl
 * superclass.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceEventBuilder extends bl<PlaceEvent, PlaceEventBuilder> implements dh {
    PlaceEventBuilder() {
        super(PlaceEvent.defaultInstance);
    }
}
