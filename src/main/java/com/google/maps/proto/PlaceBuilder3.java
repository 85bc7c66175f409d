/*
 * Builder for Place3, seeded with Place3's shared default instance.
 */
package com.google.maps.proto;

public final class PlaceBuilder3 extends com.google.ag.bl<Place3, PlaceBuilder3> implements com.google.ag.dh {
    PlaceBuilder3() {
        super(Place3.DEFAULT_INSTANCE);
    }
}
