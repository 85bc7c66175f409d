/*
 * Starts PlaceUgc builders from PlaceUgc.DEFAULT_INSTANCE via the bl superclass.
 */
package com.google.maps.proto;

public final class PlaceUgcBuilder extends com.google.ag.bl<PlaceUgc, PlaceUgcBuilder> implements com.google.ag.dh {
    PlaceUgcBuilder() {
        super(PlaceUgc.DEFAULT_INSTANCE);
    }
}
