/*
 * Starts PlaceExtra builders from PlaceExtra.DEFAULT_INSTANCE through the bl superclass
 * constructor.
 */
package com.google.maps.proto;

public final class PlaceExtraBuilder extends com.google.ag.bl<PlaceExtra, PlaceExtraBuilder> implements com.google.ag.dh {
    PlaceExtraBuilder() {
        super(PlaceExtra.DEFAULT_INSTANCE);
    }
}
