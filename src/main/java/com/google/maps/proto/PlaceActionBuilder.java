/*
 * Builder for PlaceAction, seeded with PlaceAction's shared default instance via the base
 * constructor.
 */
package com.google.maps.proto;

public final class PlaceActionBuilder extends com.google.ag.bl<PlaceAction, PlaceActionBuilder> implements com.google.ag.dh {
    PlaceActionBuilder() {
        super(PlaceAction.DEFAULT_INSTANCE);
    }
}
