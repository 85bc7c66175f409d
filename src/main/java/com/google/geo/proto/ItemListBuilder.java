/*
 * Builder for ItemList2, seeded with ItemList2.DEFAULT_INSTANCE and created by ItemList2.a.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemListBuilder extends bl<ItemList2, ItemListBuilder> implements dh {
    ItemListBuilder() {
        super(ItemList2.DEFAULT_INSTANCE);
    }
}
