/*
 * Pairs with PlaceEntity; seeds bl with PlaceEntity.DEFAULT_INSTANCE.
 */
package com.google.protos.maps.api;

public final class PlaceEntityBuilder extends com.google.ag.bl<PlaceEntity, PlaceEntityBuilder> implements com.google.ag.dh {
    PlaceEntityBuilder() {
        super(PlaceEntity.DEFAULT_INSTANCE);
    }
}
