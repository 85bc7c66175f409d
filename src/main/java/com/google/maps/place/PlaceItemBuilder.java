/*
 * The package-private constructor seeds the builder with PlaceItem.DEFAULT_INSTANCE.
 */
package com.google.maps.place;

public final class PlaceItemBuilder extends com.google.ag.bl<PlaceItem, PlaceItemBuilder> implements com.google.ag.dh {
    PlaceItemBuilder() {
        super(PlaceItem.DEFAULT_INSTANCE);
    }
}
