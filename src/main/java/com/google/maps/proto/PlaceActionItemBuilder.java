/*
 * Builder for PlaceActionItem, seeded with PlaceActionItem's shared default instance through the
 * base constructor.
 */
package com.google.maps.proto;

public final class PlaceActionItemBuilder extends com.google.ag.bl<PlaceActionItem, PlaceActionItemBuilder> implements com.google.ag.dh {
    PlaceActionItemBuilder() {
        super(PlaceActionItem.DEFAULT_INSTANCE);
    }
}
