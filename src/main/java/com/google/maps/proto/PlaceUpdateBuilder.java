/*
 * Starts PlaceUpdate builders from PlaceUpdate.DEFAULT_INSTANCE through the bl superclass
 * constructor.
 */
package com.google.maps.proto;

public final class PlaceUpdateBuilder extends com.google.ag.bl<PlaceUpdate, PlaceUpdateBuilder> implements com.google.ag.dh {
    PlaceUpdateBuilder() {
        super(PlaceUpdate.DEFAULT_INSTANCE);
    }
}
