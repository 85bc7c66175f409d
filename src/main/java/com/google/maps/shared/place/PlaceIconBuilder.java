/*
 * Builder for PlaceIcon, seeded with PlaceIcon.DEFAULT_INSTANCE and created only within this
 * package.
 */
package com.google.maps.shared.place;

public final class PlaceIconBuilder extends com.google.ag.bl<PlaceIcon, PlaceIconBuilder> implements com.google.ag.dh {
    PlaceIconBuilder() {
        super(PlaceIcon.DEFAULT_INSTANCE);
    }
}
