/*
 * Starts PlaceFlags builders from PlaceFlags.DEFAULT_INSTANCE through the bl superclass
 * constructor.
 */
package com.google.maps.proto;

public final class PlaceFlagsBuilder extends com.google.ag.bl<PlaceFlags, PlaceFlagsBuilder> implements com.google.ag.dh {
    PlaceFlagsBuilder() {
        super(PlaceFlags.DEFAULT_INSTANCE);
    }
}
