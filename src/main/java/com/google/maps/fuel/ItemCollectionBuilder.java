/*
 * Builder for ItemCollection, created through a package-private constructor from ItemCollection's
 * default instance.
 */
package com.google.maps.fuel;

public final class ItemCollectionBuilder
        extends com.google.ag.bl<ItemCollection, ItemCollectionBuilder>
        implements com.google.ag.dh {
    ItemCollectionBuilder() {
        super(ItemCollection.DEFAULT_INSTANCE);
    }
}
