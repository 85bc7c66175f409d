/*
 * Gives a bl seeded with PlaceSet.DEFAULT_INSTANCE; PlaceSet's request 5 makes these.
 */
package com.google.maps.fuel;

public final class PlaceSetBuilder extends com.google.ag.bl<PlaceSet, PlaceSetBuilder> implements com.google.ag.dh {
    PlaceSetBuilder() {
        super(PlaceSet.DEFAULT_INSTANCE);
    }
}
