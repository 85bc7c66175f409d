/*
 * Starts a bl from PlaceTag.DEFAULT_INSTANCE; PlaceTag's request 5 creates these.
 */
package com.google.maps.fuel;

public final class PlaceTagBuilder extends com.google.ag.bl<PlaceTag, PlaceTagBuilder> implements com.google.ag.dh {
    PlaceTagBuilder() {
        super(PlaceTag.DEFAULT_INSTANCE);
    }
}
