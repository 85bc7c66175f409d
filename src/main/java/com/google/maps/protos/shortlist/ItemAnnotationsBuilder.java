/*
 * Builder for ItemAnnotations, seeded from ItemAnnotations' shared default instance.
 */
package com.google.maps.protos.shortlist;

public final class ItemAnnotationsBuilder extends com.google.ag.bl<ItemAnnotations, ItemAnnotationsBuilder> implements com.google.ag.dh {
    ItemAnnotationsBuilder() {
        super(ItemAnnotations.DEFAULT_INSTANCE);
    }
}
