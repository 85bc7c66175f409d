/*
 * Package-private constructor passing PlaceId.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.entity;

public final class PlaceIdBuilder extends com.google.ag.bl<PlaceId, PlaceIdBuilder> implements com.google.ag.dh {
    PlaceIdBuilder() {
        super(PlaceId.DEFAULT_INSTANCE);
    }
}
