/*
 * Builder type for ItemCollection, returned by the case 4 branch of its hook.
 */
package com.google.maps.render.config;

import com.google.ag.dh;

public final class ItemCollectionBuilder extends com.google.ag.bl<ItemCollection, ItemCollectionBuilder> implements dh {
    ItemCollectionBuilder() {
        // The base class receives the shared default instance.
        super(ItemCollection.DEFAULT_INSTANCE);
    }
}
